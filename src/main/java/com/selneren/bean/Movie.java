package com.selneren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so filmInfo and film_images, if set, must hold serializable lists of
 * serializable elements, or writing a Movie throws NotSerializableException.
 */
public class Movie implements Serializable {

	/**
	 * Kept at 1L so serialized copies still read back after compatible field changes; change it
	 * only when the stored form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;

	private String actor_ids;//主要演员id
	private String actors;//主要演员名称
	/**
	 * Counts, prices, scores and dates below are kept as strings; parse them before arithmetic or
	 * comparison, and allow for null.
	 */
	private String cinema_total;//电影放映影院数
	private String code;//电影编码
	private String country;//产地 例如:"中国"
	/**
	 * Raw string as received; nothing here converts it to a date.
	 */
	private String ctime;//创建时间 eg:"1392094222"
	private String director;//导演姓名
	private String director_id;//导演id
	private String duration;//时长
	private String end_date;//电影下映时间
	/**
	 * Flag text compared with "1"/"0" via equals, as are foreshow and status. It is separate from
	 * is_attention, and neither updates the other.
	 */
	private String film_attention;//对于用户:关注此电影标识:1关注 0未关注
	private String film_audience;//电影观众人数
	/**
	 * film_id and id are stored independently; nothing here keeps them equal.
	 */
	private String film_id;//电影id
	private String foreshow;//电影是否预告片 1预告片 0正常电影
	/**
	 * formats and filmInfo both describe formats but are set separately and not kept in step.
	 */
	private String formats;//电影支持格式 eg:"2D,3D"
	private String id;//电影id
	private String image;//电影图片
	private String introduction;
	private String is_showing;//影片是否有场次
	private String language;//语言 例如:普通话//英语
	/**
	 * The 0-10 range in the note beside it is not checked here; any string is accepted.
	 */
	private String my_score;//所受的分数:m[数值0-10] 1-2失望 3-4较差 5-6还行6-8推荐 9-10力荐
	private String name;//电影名称
	private String prevue_video;//预告片视频地址
	private String price;//票价
	private String schedule_total;//电影放映票
	private String score;//电影评分
	private String start_date;//上映时间
	private String start_date_format;//上映时间(格式化)
	private String status;//影片状态  0下架  1正在上架
	private String stills;//视频图片
	private String story;
	private String summary;
	private String types;//电影类型
	
	private List<FilmInfo> filmInfo;//电影支持的格式
	private List<ImageUrl> film_images;
	/**
	 * Primitive, so a new Movie starts false for both flags until a setter runs.
	 */
	private boolean is_comment;//用户是否可以评论 true可以 默认不可以
	/**
	 * Set either from a boolean or from "0"/"1" text; see the two setters below.
	 */
	private boolean is_attention;//对于用户是否关注电影  true是 false不是
	/**
	 * @return the actor_ids
	 */
	public String getActor_ids() {
		return actor_ids;
	}
	/**
	 * @return the actors
	 */
	public String getActors() {
		return actors;
	}
	/**
	 * @return the cinema_total
	 */
	public String getCinema_total() {
		return cinema_total;
	}
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @return the ctime
	 */
	public String getCtime() {
		return ctime;
	}
	/**
	 * @return the director
	 */
	public String getDirector() {
		return director;
	}
	/**
	 * @return the director_id
	 */
	public String getDirector_id() {
		return director_id;
	}
	/**
	 * @return the duration
	 */
	public String getDuration() {
		return duration;
	}
	/**
	 * @return the end_date
	 */
	public String getEnd_date() {
		return end_date;
	}
	/**
	 * @return the filmInfo
	 */
	public List<FilmInfo> getFilmInfo() {
		return filmInfo;
	}
	
	/**
	 * @return the film_attention
	 */
	public String getFilm_attention() {
		return film_attention;
	}
	/**
	 * @return the film_audience
	 */
	public String getFilm_audience() {
		return film_audience;
	}
	/**
	 * @return the film_id
	 */
	public String getFilm_id() {
		return film_id;
	}
	/**
	 * @return the film_images
	 */
	public List<ImageUrl> getFilm_images() {
		return film_images;
	}
	/**
	 * @return the foreshow
	 */
	public String getForeshow() {
		return foreshow;
	}
	/**
	 * @return the formats
	 */
	public String getFormats() {
		return formats;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}
	/**
	 * @return the introduction
	 */
	public String getIntroduction() {
		return introduction;
	}
	/**
	 * @return the is_attention
	 */
	public boolean getIs_attention() {
		return is_attention;
	}
	/**
	 * @return the is_showing
	 */
	public String getIs_showing() {
		return is_showing;
	}
	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}
	/**
	 * @return the my_score
	 */
	public String getMy_score() {
		return my_score;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the prevue_video
	 */
	public String getPrevue_video() {
		return prevue_video;
	}
	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}
	/**
	 * @return the schedule_total
	 */
	public String getSchedule_total() {
		return schedule_total;
	}
	/**
	 * @return the score
	 */
	public String getScore() {
		return score;
	}
	/**
	 * @return the start_date
	 */
	public String getStart_date() {
		return start_date;
	}
	/**
	 * @return the start_date_format
	 */
	public String getStart_date_format() {
		return start_date_format;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @return the stills
	 */
	public String getStills() {
		return stills;
	}
	/**
	 * @return the story
	 */
	public String getStory() {
		return story;
	}
	/**
	 * @return the summary
	 */
	public String getSummary() {
		return summary;
	}
	/**
	 * @return the types
	 */
	public String getTypes() {
		return types;
	}
	/**
	 * @return the is_comment
	 */
	public boolean isIs_comment() {
		return is_comment;
	}
	/**
	 * @param actor_ids the actor_ids to set
	 */
	public void setActor_ids(String actor_ids) {
		this.actor_ids = actor_ids;
	}
	/**
	 * @param actors the actors to set
	 */
	public void setActors(String actors) {
		this.actors = actors;
	}
	/**
	 * @param cinema_total the cinema_total to set
	 */
	public void setCinema_total(String cinema_total) {
		this.cinema_total = cinema_total;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @param ctime the ctime to set
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	/**
	 * @param director the director to set
	 */
	public void setDirector(String director) {
		this.director = director;
	}
	/**
	 * @param director_id the director_id to set
	 */
	public void setDirector_id(String director_id) {
		this.director_id = director_id;
	}
	/**
	 * @param duration the duration to set
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}
	/**
	 * @param end_date the end_date to set
	 */
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	/**
	 * @param filmInfo the filmInfo to set
	 */
	public void setFilmInfo(List<FilmInfo> filmInfo) {
		// Keeps the caller's list itself, not a copy, so later edits to that list show through
		// getFilmInfo.
		this.filmInfo = filmInfo;
	}
	/**
	 * @param film_attention the film_attention to set
	 */
	public void setFilm_attention(String film_attention) {
		this.film_attention = film_attention;
	}
	/**
	 * @param film_audience the film_audience to set
	 */
	public void setFilm_audience(String film_audience) {
		this.film_audience = film_audience;
	}
	/**
	 * @param film_id the film_id to set
	 */
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	/**
	 * @param film_images the film_images to set
	 */
	public void setFilm_images(List<ImageUrl> film_images) {
		this.film_images = film_images;
	}
	/**
	 * @param foreshow the foreshow to set
	 */
	public void setForeshow(String foreshow) {
		this.foreshow = foreshow;
	}
	/**
	 * @param formats the formats to set
	 */
	public void setFormats(String formats) {
		this.formats = formats;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}
	/**
	 * @param introduction the introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	/**
	 * @param is_attention the is_attention to set
	 */
	public void setIs_attention(String is_attention) {
		// Only "0" and "1" change the flag; null or any other text leaves the current value, which
		// is false on a new object.
		if("0".equals(is_attention)){
			this.is_attention = false;
		}else if("1".equals(is_attention)){
			this.is_attention = true;
		}
	}

    /**
     * @param is_attention the is_attention to set
     */
    public void setIs_attention(boolean is_attention) {
        // Overload for callers that already hold a boolean; it assigns without any mapping.
        this.is_attention = is_attention;
    }
	/**
	 * @param is_comment the is_comment to set
	 */
	public void setIs_comment(boolean is_comment) {
		this.is_comment = is_comment;
	}
	/**
	 * @param is_showing the is_showing to set
	 */
	public void setIs_showing(String is_showing) {
		this.is_showing = is_showing;
	}
	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
	/**
	 * @param my_score the my_score to set
	 */
	public void setMy_score(String my_score) {
		this.my_score = my_score;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param prevue_video the prevue_video to set
	 */
	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * @param schedule_total the schedule_total to set
	 */
	public void setSchedule_total(String schedule_total) {
		this.schedule_total = schedule_total;
	}
	/**
	 * @param score the score to set
	 */
	public void setScore(String score) {
		this.score = score;
	}
	/**
	 * @param start_date the start_date to set
	 */
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	/**
	 * @param start_date_format the start_date_format to set
	 */
	public void setStart_date_format(String start_date_format) {
		this.start_date_format = start_date_format;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @param stills the stills to set
	 */
	public void setStills(String stills) {
		this.stills = stills;
	}
	/**
	 * @param story the story to set
	 */
	public void setStory(String story) {
		this.story = story;
	}
	/**
	 * @param summary the summary to set
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}
	/**
	 * @param types the types to set
	 */
	public void setTypes(String types) {
		this.types = types;
	}

}
