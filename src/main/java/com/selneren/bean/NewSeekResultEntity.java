/*
 * Holds a search response: a list of actor entries and a list of film entries, each paired with a
 * count kept as a String.
 */
package com.selneren.bean;

import java.util.List;

public class NewSeekResultEntity {
	private List<NewActorResultEntity> actors;
	/**
	 * The counts are set separately from the lists and nothing keeps the two in step, so a count
	 * need not equal the size of the list beside it.
	 */
	private String actors_count;// 演员查到的结果数目
	private List<NewMovieResultEntity> movies;
	private String movies_count;// 影片查到的结果数目


	public List<NewActorResultEntity> getActors() {
		return actors;
	}

	public String getActors_count() {
		return actors_count;
	}

	public List<NewMovieResultEntity> getMovies() {
		return movies;
	}

	public String getMovies_count() {
		return movies_count;
	}

	public void setActors(List<NewActorResultEntity> actors) {
		this.actors = actors;
	}

	public void setActors_count(String actors_count) {
		this.actors_count = actors_count;
	}

	public void setMovies(List<NewMovieResultEntity> movies) {
		this.movies = movies;
	}

	public void setMovies_count(String movies_count) {
		this.movies_count = movies_count;
	}

}
