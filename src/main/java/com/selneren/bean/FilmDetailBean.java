/*
 * Collects what is shown for one film in a single object: the film's own fields, its heat figures,
 * extra attribute rows, images, actors, a comment result and show scheduling text. Most values are
 * strings to be parsed by callers; two are booleans that default to false. Nested objects and
 * lists are stored as given, so a caller's later change to a list shows through the getter. No
 * field is derived from another.
 */
package com.selneren.bean;

import java.util.List;

public class FilmDetailBean {
	/**
	 *  ID 影片ID
	 */
	private String film_id;
	/**
	 *  名称
	 */
	private String name;
	/**
	 *  上映时间戳
	 */
	private String start_date;
	/**
	 *  下映时间戳
	 */
	private String end_date;
	/**
	 *  上映状态
	 */
	private String status;
	/**
	 *  评分
	 */
	private String film_score;
	/**
	 *  电影导演(多导演逗号分隔)
	 */
	private String director;
	
	/**
	 * Kept apart from director; nothing here splits director or matches names to ids.
	 */
	private String director_id;

	/**
	 *  类型(逗号分隔)
	 */
	private String types;
	
	/**
	 * actors is one string and actor_ids another, while actorList holds FilmActor objects; none of
	 * the three is built from the others, so they can disagree unless set together.
	 */
	private String actors;
	
	private String actor_ids;
	/**
	 *  片长
	 */
	private String duration;
	/**
	 *  海报
	 */
	private String image;
	/**
	 * 电影国别
	 */
	private String country;
	
	
	/**
	 * 简介
	 */
	private String introduction;
	
	/**
	 * 故事
	 */
	private String story;
	/**
	 *  分享链接
	 */
	private String share_url;
	/**
	 * 剧照
	 */
	private String stills;
	/**
	 *  预告片地址
	 */
	private String prevue_video;
	/**
	 * 上映语种
	 */
	private String language;
	/**
	 * 是否评论
	 */
	private boolean is_comment;
	/**
	 * 关注数
	 */
	private String attention;
	/**
	 * 是否关注
	 */
	private boolean is_attention;
	/**
	 * 影城数
	 */
	private String cinemas;
	/**
	 * 影厅数
	 */
	private String screen;
	/**
	 * 电影热度
	 */
	private FilmHeat filmHeat;
	/**
	 * 电影售票数
	 */
	private String amount;
	/**
	 * 电影总售票数
	 */
	private String amount_total;
	
	/**
	 * my_score and score are separate from film_score; this class holds all three side by side and
	 * never reconciles them.
	 */
	private String my_score;
	
	private String foreshow;
	
	/**
	 * 格式
	 */
	private String formats;
	
	/**
	 * 价格
	 */
	private String price;
	
	
	/**
	 * List of ImageUrl entries kept as given; when unset it is null, not empty, so check for null
	 * before iterating.
	 */
	private List<ImageUrl> film_images;
	
	private String  audience;
	
	private String score;
	
	private String film_code;
	
	/**
	 * Rows of attribute and data pairs; reading one attribute means scanning the list for the row
	 * whose attribute matches.
	 */
	private List<FilmInfo> filmInfo;

	/**
	 * Outcomes of the details part and of the actors part, in the legacy reply format.
	 */
	private AttentionResultBean result;

	/**
	 * Same type as result but a separate field; setting one leaves the other untouched.
	 */
	private AttentionResultBean filmActor;

	private List<FilmActor> actorList;

	private CommentRequestResultBean commentBean;

	/**
	 * day, show_type and show_date are free text with no format checked here.
	 */
	private String day;
	
	private String show_type;
	
	private String show_date;
	
	private String ctime;

	/**
	 * 简介
	 */
	private String summary;
	

	

	public String getFilm_id() {
		return film_id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored text; turning it into a time needs Long.parseLong, which throws on null
	 * or on non-digit text.
	 */
	public String getStart_date() {
		return start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public String getStatus() {
		return status;
	}

	public String getFilm_score() {
		return film_score;
	}

	public String getDirector() {
		return director;
	}

	public String getTypes() {
		return types;
	}

	public String getDirector_id() {
		return director_id;
	}

	public String getActor_ids() {
		return actor_ids;
	}

	public String getActors() {
		return actors;
	}

	public String getDuration() {
		return duration;
	}

	public String getImage() {
		return image;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getCountry() {
		return country;
	}


	public String getStory() {
		return story;
	}

	public String getShare_url() {
		return share_url;
	}

	public String getStills() {
		return stills;
	}

	public String getPrevue_video() {
		return prevue_video;
	}

	public String getLanguage() {
		return language;
	}

	/**
	 * Named isIs_comment because the field already starts with is; the bean property is therefore
	 * is_comment.
	 */
	public boolean isIs_comment() {
		return is_comment;
	}

	public String getAttention() {
		return attention;
	}

	public boolean isIs_attention() {
		return is_attention;
	}

	public String getCinemas() {
		return cinemas;
	}

	public String getScreen() {
		return screen;
	}

	/**
	 * Returns the nested FilmHeat object; FilmHeat has its own String getter of the same name, so
	 * getFilmHeat().getFilmHeat() yields text.
	 */
	public FilmHeat getFilmHeat() {
		return filmHeat;
	}

	public String getAmount() {
		return amount;
	}

	public String getAmount_total() {
		return amount_total;
	}

	public String getMy_score() {
		return my_score;
	}
	
	public String getForeshow() {
		return foreshow;
	}

	public String getFormats() {
		return formats;
	}

	/**
	 * Kept as text; parse before arithmetic, e.g. new BigDecimal(getPrice()) keeps exact decimal
	 * amounts.
	 */
	public String getPrice() {
		return price;
	}

	public List<ImageUrl> getFilm_images() {
		return film_images;
	}

	public String getAudience() {
		return audience;
	}

	public String getScore() {
		return score;
	}

	public String getFilm_code() {
		return film_code;
	}

	public List<FilmInfo> getFilmInfo() {
		return filmInfo;
	}

	public AttentionResultBean getResult() {
		return result;
	}

	/**
	 * Stores the reference only; a null result is accepted.
	 */
	public void setResult(AttentionResultBean result) {
		this.result = result;
	}

	public AttentionResultBean getFilmActor() {
		return filmActor;
	}

	public void setFilmActor(AttentionResultBean filmActor) {
		this.filmActor = filmActor;
	}

	public List<FilmActor> getActorList() {
		return actorList;
	}

	public void setActorList(List<FilmActor> actorList) {
		this.actorList = actorList;
	}

	public CommentRequestResultBean getCommentBean() {
		return commentBean;
	}

	public void setCommentBean(CommentRequestResultBean commentBean) {
		this.commentBean = commentBean;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getCtime() {
		return ctime;
	}

	public String getShow_type() {
		return show_type;
	}

	public String getShow_date() {
		return show_date;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setFilm_score(String film_score) {
		this.film_score = film_score;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public void setDirector_id(String director_id) {
		this.director_id = director_id;
	}

	public void setActor_ids(String actor_ids) {
		this.actor_ids = actor_ids;
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setStory(String story) {
		this.story = story;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setStills(String stills) {
		this.stills = stills;
	}

	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setIs_comment(boolean is_comment) {
		this.is_comment = is_comment;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	/**
	 * A primitive boolean, so false also covers never set; there is no separate unset state.
	 */
	public void setIs_attention(boolean is_attention) {
		this.is_attention = is_attention;
	}

	public void setCinemas(String cinemas) {
		this.cinemas = cinemas;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public void setFilmHeat(FilmHeat filmHeat) {
		this.filmHeat = filmHeat;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAmount_total(String amount_total) {
		this.amount_total = amount_total;
	}

	public void setMy_score(String my_score) {
		this.my_score = my_score;
	}
	
	public void setForeshow(String foreshow) {
		this.foreshow = foreshow;
	}

	public void setFormats(String formats) {
		this.formats = formats;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setFilm_images(List<ImageUrl> film_images) {
		this.film_images = film_images;
	}

	public void setAudience(String audience) {
		this.audience = audience;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setFilm_code(String film_code) {
		this.film_code = film_code;
	}

	public void setFilmInfo(List<FilmInfo> filmInfo) {
		this.filmInfo = filmInfo;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}

	public void setShow_date(String show_date) {
		this.show_date = show_date;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
