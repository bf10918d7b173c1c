/*
 * Feeds a home list whose first row is always an image carousel of banners. The rows after it are
 * either one row per movie or, in grid mode, a single row holding a grid backed by an inner
 * MovieAdapter. getItemViewType maps position 0 to the banner and later positions to the grid or a
 * movie row, so getCount is 2 in grid mode and movies.size() + 1 otherwise. The first banner
 * holder bound with data is remembered so that setBanners and setPlaying can act on the live
 * carousel later. Button taps in movie rows go through openMovie. It either posts a message to the
 * supplied Handler when displayType is positive, or opens ticket buying after a network check.
 */
package com.movie.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.controls.ImageCycleListener;
import com.dev.controls.ImageCycleView;
import com.dev.util.DensityUtil;
import com.selneren.bean.Banner;
import com.selneren.bean.Movie;
import com.selneren.controls.ActorGridView;
import com.selneren.framework.CinemaBuyTickitNewActivity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.selneren.view.MyRatingBar;

import cn.trinea.android.common.util.k;

import java.util.ArrayList;
import java.util.List;

public class BannerMovieAdapter extends BaseAdapter {

    /**
     * Package-visible so that MovieItemClickListener can read it; the movie row at list position p
     * shows movies.get(p - 1).
     */
    List<Movie> movies;
    Context context;
    private List<Banner> banners;
    private LayoutInflater inflater;
    private Handler handler;
    private boolean gridMode;
    private MovieAdapter movieAdapter;
    /**
     * The badge views of a movie row, in this order; formatIcons[i] pairs with badgeIds[i], and
     * showBadges fills at most the first two.
     */
    private int[] badgeIds = new int[]{R.id.homeItemImax, R.id.homeItemD, R.id.homeItem3D};
    private final int TYPE_BANNER = 0;
    private final int TYPE_ACTORS = 1;
    private final int TYPE_MOVIE = 2;

    /**
     * The carousel that setBanners and setPlaying act on. It is set on the first banner bind that
     * has banner data and is not reset afterwards.
     */
    private BannerHolder bannerHolder = null;
    /**
     * Pending start request. setPlaying(true) starts a live carousel at once. The next getView
     * call that finds a holder starts the cycle and clears the flag.
     */
    private boolean playing = false;
    /**
     * A positive value switches movie rows to release date, follower count and follow buttons, and
     * makes openMovie post to the handler. Only the three-argument constructor sets it; otherwise
     * it stays 0.
     */
    int displayType;

    /**
     * Three layouts (banner, grid, movie), so the list recycles a view only into rows of the same
     * type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public BannerMovieAdapter(List<Movie> movies, Context context) {
        this.movies = movies;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        createMovieAdapter(movies, context);
    }

    /**
     * In this mode the inner grid adapter is built with attention mode on, so grid cells show
     * follower counts instead of ratings.
     */
    public BannerMovieAdapter(List<Movie> movies, Context context, int displayType) {
        this.movies = movies;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.displayType = displayType;
        createMovieAdapter(movies, context, true);
    }

    private void createMovieAdapter(List<Movie> movies2, Context context) {
        movieAdapter = new MovieAdapter(movies, context);
    }

    private void createMovieAdapter(List<Movie> movies2, Context context, boolean attentionMode) {
        movieAdapter = new MovieAdapter(movies, context, attentionMode);
    }

    private void refreshMovieAdapter() {
        if (gridMode) {
            if (movieAdapter == null) {
                new MovieAdapter(movies, context);
            } else {
                movieAdapter.setMovies(movies);
            }
        }
    }

    /**
     * The carousel receives images in banners order (see getBannerImages), so carousel index i
     * maps to banners.get(i).
     */
    public String getFilmId(int clickIndex) {
        return banners.get(clickIndex).getFilm_id();
    }

    /**
     * Must be set before openMovie runs with displayType > 0, because openMovie sends message 100
     * to it.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * In grid mode the inner grid adapter receives the new list too, then the outer list redraws.
     */
    public void setMovies(List<Movie> movies) {
        this.movies = movies;
        refreshMovieAdapter();
        notifyDataSetChanged();
    }

    /**
     * Entering grid mode creates the inner adapter if needed, or pushes the current list to it.
     * getCount then drops to 2, so the list must redraw.
     */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        if (gridMode) {
            if (movieAdapter == null) {
                movieAdapter = new MovieAdapter(movies, context);
            } else {
                movieAdapter.setMovies(movies);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Assigns the list before the mode check, so the inner adapter gets the new list and only one
     * redraw is needed.
     */
    public void setGridModeAndMovies(boolean gridMode, List<Movie> movies) {
        this.gridMode = gridMode;
        this.movies = movies;
        if (gridMode) {
            if (movieAdapter == null) {
                movieAdapter = new MovieAdapter(movies, context);
            } else {
                movieAdapter.setMovies(movies);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the list; an already bound carousel is refilled at once, otherwise the first banner
     * bind in getView loads it.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        if (this.bannerHolder != null) {
            bannerHolder.cycleView.setImageResources(getBannerImages(banners), bannerListener, MovieBaseApplication.app, false);
        }
    }

    /**
     * With no carousel bound yet, only the flag is kept, and getView acts on it once a holder
     * exists.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (bannerHolder != null) {
            if (playing) {
                bannerHolder.cycleView.startImageCycle();
            } else {
                bannerHolder.cycleView.stopImageCycle();
            }
        }
    }

    private String getBannerImage(Banner banner) {
        return banner.getImg();
    }

    /**
     * Builds image URLs in banner order so that carousel indexes map back to banners; banners must
     * be non-null.
     */
    private ArrayList<String> getBannerImages(List<Banner> banners) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < banners.size(); i++) {
            list.add(getBannerImage(banners.get(i)));
        }
        return list;
    }


    /**
     * One listener instance is shared by every fill of the carousel.
     */
    private ImageCycleListener bannerListener = new BannerClickListener(this);

    @Override
    public int getCount() {
        // For example, 5 movies give 6 rows in list mode (banner plus 5) and 2 rows in grid mode
        // (banner plus grid); movies must be non-null.
        return gridMode ? 2 : movies.size() + 1;
    }

    @Override
    public Object getItem(int index) {
        return movies.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the banner, whatever the mode.
        if (position <= 0) {
            return TYPE_BANNER;
        }
        if (gridMode) {
            return TYPE_ACTORS;
        }
        return TYPE_MOVIE;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        // Only the holder matching this row's type is filled; the other two stay null.
        BannerHolder bannerViewHolder = null;
        MovieHolder movieHolder = null;
        ActorGridHolder actorHolder = null;

        int type = getItemViewType(position);
        if (view == null) {
            switch (type) {
                case TYPE_BANNER:
                    bannerViewHolder = new BannerHolder(this);
                    // Each view type has its own layout and holder class, so the tag cast in the
                    // recycled branch matches, because the list only recycles views of the same
                    // type.
                    view = inflater.inflate(R.layout.tab_home_banner, null);
                    bannerViewHolder.cycleView = (ImageCycleView) view.findViewById(R.id.imageCycleView);
                    // setupView runs once per inflated carousel.
                    bannerViewHolder.cycleView.setupView();
                    view.setTag(bannerViewHolder);
                    break;
                case TYPE_ACTORS:
                    actorHolder = new ActorGridHolder(this);
                    view = inflater.inflate(R.layout.grid_layout, null);
                    actorHolder.actorGrid = (ActorGridView) view.findViewById(R.id.home_actorgrid);
                    view.setTag(actorHolder);
                    break;
                case TYPE_MOVIE:
                    view = inflater.inflate(R.layout.movie_item, null);
                    movieHolder = new MovieHolder(this);
                    movieHolder.cover = (ImageView) view.findViewById(R.id.movie_item_poster);
                    for (int i = 0; i < badgeIds.length; i++) {
                        movieHolder.formatIcons[i] = (ImageView) view.findViewById(badgeIds[i]);
                    }
                    movieHolder.title = (TextView) view.findViewById(R.id.movie_item_name);
                    movieHolder.score = (TextView) view.findViewById(R.id.movie_score);
                    movieHolder.ratingBar = (MyRatingBar) view.findViewById(R.id.ticketDetail_score);
                    movieHolder.summary = (TextView) view.findViewById(R.id.movie_summary);
                    movieHolder.date = (TextView) view.findViewById(R.id.home_item_schedule);
                    movieHolder.genre = (TextView) view.findViewById(R.id.movie_genre);
                    movieHolder.formatContainer = (LinearLayout) view.findViewById(R.id.movie_formats);

                    movieHolder.buyButton = (Button) view.findViewById(R.id.movie_item_buy);
                    movieHolder.shareButton = (Button) view.findViewById(R.id.movie_item_share);
                    movieHolder.favoriteButton = (Button) view.findViewById(R.id.movie_item_favorite);

                    view.setTag(movieHolder);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_BANNER:
                    bannerViewHolder = (BannerHolder) view.getTag();
                    break;
                case TYPE_ACTORS:
                    actorHolder = (ActorGridHolder) view.getTag();
                    break;
                case TYPE_MOVIE:
                    movieHolder = (MovieHolder) view.getTag();
                    // A recycled movie row gets its badges hidden and its poster reset to the
                    // loading image, so the previous movie's badges and cover don't show while the
                    // new image loads.
                    hideBadges(movieHolder.formatIcons);
                    movieHolder.cover.setImageResource(R.drawable.fm_loading_movie);
                    break;
            }
        }
        switch (type) {
            case TYPE_BANNER:
                // Only the first banner bind with data loads images and becomes bannerHolder;
                // later banner binds leave their view as it is, and image updates go through
                // setBanners.
                if (bannerHolder == null && banners != null) {
                    bannerViewHolder.cycleView.setImageResources(getBannerImages(banners), bannerListener, MovieBaseApplication.app, false);

                    if (playing) {
                        bannerViewHolder.cycleView.startImageCycle();
                        // The request is consumed here so that the check at the end of getView
                        // doesn't start the cycle a second time.
                        playing = false;
                    }
                    bannerHolder = bannerViewHolder;
                }
                break;
            case TYPE_ACTORS:
                // The grid row always shows the inner adapter; its click listener maps a grid
                // index straight to movies.get(index).
                actorHolder.actorGrid.setAdapter(movieAdapter);
                actorHolder.actorGrid.setOnItemClickListener(new MovieItemClickListener(this));
                break;
            case TYPE_MOVIE:
                // An empty list or a movie without an id leaves the row unbound, apart from the
                // badge and cover reset done for recycled rows.
                if (movies.size() <= 0 || movies == null) {
                    break;
                }
                // Position 0 is the banner, so position 3, for example, shows movies.get(2).
                Movie movie = movies.get(position - 1);
                if (movie.getId() == null || "".equals(movie.getId())) {
                    break;
                }

                if(displayType > 0) {
                    movieHolder.date.setText(movie.getStart_date_format() + "上映");
                    movieHolder.genre.setVisibility(View.VISIBLE);
                    movieHolder.genre.setText(movie.getFilm_attention() + "人关注");
                    //如果登录则设置关注按钮的状态
                    if (AppConfig.isLoggedIn()) {//如果登录
                        // Follow state comes from KeyCache.cache keyed by film id, and the result
                        // is also written back into the movie's is_attention flag.
                        Object tag = KeyCache.cache.get(movie.getFilm_id());
                        if (tag != null) {//如果关注则显示取消按钮
                            movie.setIs_attention(true);
                            movieHolder.favoriteButton.setVisibility(View.VISIBLE);
                            movieHolder.buyButton.setVisibility(View.GONE);
                            movieHolder.favoriteButton.setText("取消");
                        } else {//未关注时显示关注按钮
                            movieHolder.favoriteButton.setVisibility(View.GONE);
                            movieHolder.buyButton.setVisibility(View.VISIBLE);
                            movie.setIs_attention(false);
                            movieHolder.buyButton.setText("关注");
                        }
                    } else {
                        // Logged-out users always see the 关注 label on buyButton, and the movie's
                        // is_attention flag is left untouched.
                        movieHolder.favoriteButton.setVisibility(View.GONE);
                        movieHolder.buyButton.setVisibility(View.VISIBLE);
                        movieHolder.buyButton.setText("关注");
                    }
                }else {
                    movieHolder.formatContainer.setVisibility(View.VISIBLE);
                    if (movie.getScore() != null) {
                        // The score string must parse as a float; a non-numeric score throws
                        // NumberFormatException.
                        movieHolder.ratingBar.setCurrentRating(Float.parseFloat(movie.getScore()));
                    }
                    if(movie.getIs_showing().equals("0")){

                    }
                    // is_showing "0" shows the release date and shareButton; any other value shows
                    // today's counts with buyButton. For example, cinema_total 12 and
                    // schedule_total 80 give "今天12家影院剩余80场". getIs_showing must not return null.
                    if (movie.getIs_showing().equals("0")) {
                        movieHolder.shareButton.setVisibility(View.VISIBLE);
                        movieHolder.buyButton.setVisibility(View.GONE);
                        movieHolder.date.setText(movie.getStart_date_format() + "上映");
                    } else {
                        movieHolder.shareButton.setVisibility(View.GONE);
                        movieHolder.buyButton.setVisibility(View.VISIBLE);
                        movieHolder.date.setText("今天" + movie.getCinema_total() + "家影院剩余" + movie.getSchedule_total() + "场");
                    }
                }

                // All three buttons route to openMovie with this movie; listeners are replaced on
                // each bind, so a recycled row acts on the movie it now shows.
                movieHolder.favoriteButton.setOnClickListener(new CancelAttentionClickListener(this, movie));

                movieHolder.shareButton.setOnClickListener(new BuyTicketClickListener(this, movie));

                movieHolder.buyButton.setOnClickListener(new AttentionClickListener(this, movie));


                movieHolder.summary.setText(movie.getSummary());
                String title = movie.getName();
                // Titles over 10 characters are cut, so a 12-character name becomes its first 10
                // characters plus "..."; the name must be non-null.
                if (title.length() > 10) {
                    title = title.substring(0, 10) + "...";
                }

                movieHolder.title.setText(title);
                movieHolder.score.setText(movie.getScore() + "分");
                MovieBaseApplication.getWebHttpSevice().displayImage(movie.getImage(), movieHolder.cover);
                showBadges(movieHolder.formatIcons, movie.getFormats());
                break;
        }

        // Handles a start request made before any carousel existed: once bannerHolder is set, the
        // next getView call for any row starts the cycle and clears the flag.
        if (this.playing && this.bannerHolder != null) {
            this.playing = false;
            this.bannerHolder.cycleView.startImageCycle();
        }
        return view;
    }

    /**
     * 点击按钮：交给handler处理，或进入购票页面
     */
    void openMovie(Movie m) {
        if(m == null || m.getFilm_id() == null) {
            return;
        }
        // In this mode the Movie is posted as obj with what = 100 and no activity starts here; the
        // handler must already be set.
        if(displayType > 0) {
            Message msg = new Message();
            msg.what = 100;
            msg.obj = m;
            handler.sendMessage(msg);
            return;
        }
        int netState = DensityUtil.getNetworkState(context);
        // A result of -1 from getNetworkState stops the launch; otherwise the ticket screen gets
        // the film name and id.
        if (netState == -1) {
            k.a(context, "当前网络不可用");
        } else {
            Intent intent = new Intent(context, CinemaBuyTickitNewActivity.class);
            String filmId = m.getFilm_id();
            intent.putExtra("filmName", m.getName());
            intent.putExtra("filmId", filmId);
            context.startActivity(intent);

        }
    }

    private void hideBadges(ImageView icons[]) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(View.GONE);
        }
    }

    /**
     * For example, "IMAX,3D,4D" fills only the first two badge views, while "", "null" and null
     * show none. Views not filled keep their current visibility, which in a recycled row is GONE
     * from hideBadges.
     */
    private void showBadges(ImageView icons[], String formats) {
        // 显示版本，最多两个
        if("".equals(formats) || formats == null || "null".equals(formats)) {
            return;
        }
        final String[] ss = formats.split(",");
        int availableIconNumbers = ss.length;
        if (availableIconNumbers > 2) {
            availableIconNumbers = 2;
        }
        for (int i = 0; i < availableIconNumbers; i++) {
            if (i < availableIconNumbers) {
                // Each badge's background comes from AppConfig.getDimensionIconRes for that format
                // name, in the order the names appear.
                icons[i].setBackgroundResource(AppConfig.getDimensionIconRes(ss[i]));
                icons[i].setVisibility(View.VISIBLE);
            } else {
                icons[i].setVisibility(View.GONE);
            }
        }
    }

}
