/*
 * Pairs an actor id with a film, carrying the film's id and name as text beside an optional nested
 * Film object; there are accessors only, so nothing keeps film_id or film_name in step with the
 * Film's own data.
 */
package com.selneren.bean;

public class ActorFilm {
	private String actor_id;
	private String  ctime;
	private Film film;
	private String  film_id;
	private String film_name;
	private String id;
	public String getActor_id() {
		return actor_id;
	}
	public String getCtime() {
		return ctime;
	}
	public Film getFilm() {
		return film;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getFilm_name() {
		return film_name;
	}
	public String getId() {
		return id;
	}
	public void setActor_id(String actor_id) {
		this.actor_id = actor_id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setFilm(Film film) {
		this.film = film;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	
}
