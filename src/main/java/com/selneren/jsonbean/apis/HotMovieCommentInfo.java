/*
 * Holds one comment as six String fields with plain accessors. It also offers
 * getComment_cotentInter, which builds a shortened preview of comment_cotent that ends at a "。"
 * where one falls early enough.
 */
package com.selneren.jsonbean.apis;

/**
 * 热门影评
 *
 * @ClassName HotMovieCommentInfo
 * @PackageName com.selneren.jsonbean.apis
 */
public class HotMovieCommentInfo {

	private String comment_cotent;
	private String comment_count;
	private String comment_id;
	private String comment_image;
	private String comment_score;// 评论五分制
	private String comment_title;// 对影片的简单评论

	public String getComment_cotent() {
		return comment_cotent;
	}

	/**
	 * Returns comment_cotent unchanged when it is null, empty or no longer than lengthEnd.
	 * Otherwise it cuts just after the second "。" if that lies before lengthEnd, else just after
	 * the first, else at exactly lengthEnd characters, and then appends "...". Example: with
	 * lengthEnd 20 and stops at 5 and 12, the result is the first 13 characters plus "..."; with
	 * stops at 5 and 25, it is 6 characters plus "...". The result can run three characters past
	 * lengthEnd, lengthEnd 0 yields "...", and a negative lengthEnd makes substring throw.
	 */
	public String getComment_cotentInter(int lengthEnd) {
		String newCotent = comment_cotent;
		if (newCotent != null && !"".equals(newCotent) && newCotent.length() > lengthEnd) {
			int dotCharIndex = newCotent.indexOf("。");// 定位句号的第一次出现位置
			// The second stop is searched for only after a first one is found, and -1 marks it
			// absent, which fails the check below.
			int lastDotCharIndex = dotCharIndex >= 0 ? newCotent.indexOf("。", dotCharIndex + 1) : -1;// 定位句号的第二次出现位置
			if (lastDotCharIndex >= 0 && lastDotCharIndex < lengthEnd) {// 第二句句号在第一个长度内
				newCotent = newCotent.substring(0, (++lastDotCharIndex));// 注意的是substring(int start,int
																			// end)
				// 类方法，包括起始位置，但是不包括结束的字符
				newCotent += "...";
			} else if (dotCharIndex >= 0 && dotCharIndex < lengthEnd) {// 只有一句
				newCotent = newCotent.substring(0, (++dotCharIndex));
				newCotent += "...";
			} else {
				newCotent = newCotent.substring(0, lengthEnd);
				newCotent += "...";
			}
		}
		return newCotent;
	}

	public String getComment_count() {
		return comment_count;
	}

	public String getComment_id() {
		return comment_id;
	}

	public String getComment_image() {
		return comment_image;
	}

	public String getComment_score() {
		return comment_score;
	}

	public String getComment_title() {
		return comment_title;
	}

	public void setComment_cotent(String comment_cotent) {
		this.comment_cotent = comment_cotent;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setComment_image(String comment_image) {
		this.comment_image = comment_image;
	}

	public void setComment_score(String comment_score) {
		this.comment_score = comment_score;
	}

	public void setComment_title(String comment_title) {
		this.comment_title = comment_title;
	}
}
