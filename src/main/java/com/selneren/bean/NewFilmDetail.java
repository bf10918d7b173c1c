/*
 * Groups the parts of one film's detail view into a single holder: the actor list, the
 * FilmDetailBean, the image list, the hot comment block and the informations block. Each part is
 * set on its own and may be null. The lists are kept by reference, so changes made to a list after
 * it is set show up through its getter.
 */
package com.selneren.bean;

import java.util.List;

public class NewFilmDetail {

	private List<FilmActor> filmActors;
	private FilmDetailBean filmDetail;
	private List<ImageUrl> film_images;
	private MovieDetailsHotMovieComment hotmoviecomment;
	private MovieDetailsInformations informations;

	public List<FilmActor> getFilmActors() {
		return filmActors;
	}

	public FilmDetailBean getFilmDetail() {
		return filmDetail;
	}

	public List<ImageUrl> getFilm_images() {
		return film_images;
	}

	public MovieDetailsHotMovieComment getHotmoviecomment() {
		return hotmoviecomment;
	}

	public MovieDetailsInformations getInformations() {
		return informations;
	}

	public void setFilmActors(List<FilmActor> filmActors) {
		this.filmActors = filmActors;
	}

	public void setFilmDetail(FilmDetailBean filmDetail) {
		this.filmDetail = filmDetail;
	}

	public void setFilm_images(List<ImageUrl> film_images) {
		this.film_images = film_images;
	}

	public void setHotmoviecomment(MovieDetailsHotMovieComment hotmoviecomment) {
		this.hotmoviecomment = hotmoviecomment;
	}

	public void setInformations(MovieDetailsInformations informations) {
		this.informations = informations;
	}

}
