/*
 * Shows one actor's profile: a portrait, a blurred copy of it as the header backdrop, the name,
 * birthday, sign and hometown, an introduction that can be collapsed, and a list of the actor's
 * films. onCreate runs init and then setListenter; init binds the views, fills the header from an
 * actor passed in the intent when there is one, and then calls requestData. One network call asks
 * for the actor and the actor's films together. Header content, the images and the read-all toggle
 * each end by calling computeAltitude, which resizes the backdrop once the info area has been laid
 * out. The two scroll listeners share heightT to decide when the title bar fades in or out.
 */
package com.selneren.framework;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.FilmAdapter;
import com.selneren.bean.Actor;
import com.selneren.bean.ActorFilm;
import com.selneren.bean.Film;
import com.selneren.bean.FilmActor;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.ScrollEventListener;
import com.selneren.controls.ScrollListener;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqActor;
import com.selneren.jsonbean.apis.ReqActorFilm;
import com.selneren.view.coverflow.BitmapBlur;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 演员界面
 */
public class NewActorInfoActivity extends SwipeBackActivity {


    /**
     * Both this area and imgBack close the screen when tapped.
     */
    private RelativeLayout relativeLay_back;
    private OverScrollView overScrollView;
    private ListView detailsListView;
    /**
     * Backing list handed to FilmAdapter in init; getFilm clears and refills this same instance,
     * so the adapter and this field always refer to one list.
     */
    private ArrayList<Film> list;
    private ImageView imgBack;

    /**
     * Row holding the read-all control, made visible only when the collapsed introduction would
     * need more than three lines.
     */
    LinearLayout lineLayReadAll;
    private ImageView imgReadAll;
    /**
     * txtActorDetails shows the introduction cut to three lines and txtActorDetailsMore shows the
     * full text; readAllText swaps which one is visible.
     */
    TextView txtActorDetails,txtActorDetailsMore;
    private TextView txtActorMoreDetails;
    FilmAdapter adapter;
    /**
     * Actor read from the intent extra "actor"; whether it is null decides if the server response
     * also fills the header.
     */
    FilmActor filmActor;

    TextView txtTitle;
    RelativeLayout relativeLayTitle,relativeLay_actor_info;

    ImageView img_background,imgActor;
    TextView txtActorName,txtActorEnglishName,txtActorBirthday,
            txtActorConstellation,txtActorBirthplace;

    //设置图片背景高度
    private final int img_backgroundDB = 320;
    /**
     * Passed to overScrollView as its overscroll limit and used as the divisor in both title-fade
     * ratios.
     */
    private final int scrollMax = 0;
    /**
     * Pixel value of img_backgroundDB, converted from dp in init.
     */
    private int img_backgroundHeight;
    /**
     * True while the full introduction is shown; readAllText flips it on each call.
     */
    private boolean isRead;
    /**
     * Set only by bindDefaultActor, and sent as the id in both parts of requestData.
     */
    private String actorId="";
    /**
     * Last vertical scroll offset seen by onScroll; scrollY acts only while this is zero or below,
     * that is, while the content sits at the top.
     */
    int heightT = 0;

    /**
     * Fills the header from the intent actor; the success branch of requestData repeats the same
     * steps with the Actor type from the response.
     */
    private void bindDefaultActor(FilmActor filmActor){
        actorId = filmActor.getId();
        loaderImage(filmActor.getHeadimg(),imgActor);
        txtActorName.setText(filmActor.getName());

        // An empty English name hides its view; nothing here makes it visible again.
        if("".equals(filmActor.getEnglishName())){
            txtActorEnglishName.setVisibility(View.GONE);
        }

        txtActorEnglishName.setText(filmActor.getEnglishName());
        txtActorBirthday.setText(getString(R.string.actor_birthday)+filmActor.getBirthday());
        txtActorConstellation.setText(getString(R.string.actor_constellation)+filmActor.getConstellation());
        txtActorBirthplace.setText(getString(R.string.actor_birthplace)+filmActor.getHometown());
        txtActorDetails.setText((filmActor.getIntroduce()));

        //判断行数，如果超过3行就显示全部按钮
        txtActorDetails.post(new Runnable() {
            @Override
            public void run() {

                if(txtActorDetails.getLineCount() > 3){
                    txtActorDetails.setMaxLines(3);
                    txtActorDetails.setEllipsize(TextUtils.TruncateAt.END);
                    lineLayReadAll.setVisibility(View.VISIBLE);
                }else{
                    lineLayReadAll.setVisibility(View.GONE);
                }

            }
        });


        // The full text is kept in the hidden view so readAllText can show it without fetching
        // again.
        txtActorDetailsMore.setText(filmActor.getIntroduce());


        //重新设置背景高度的值
        computeAltitude(0);

    }

    /**
     * 模糊图片
     */
    @SuppressLint("NewApi")
    final void blur(Bitmap bkg) {
        // With a scale factor of 6, a 600x900 source gives a 100x150 overlay; blurring the small
        // bitmap with radius 30 is cheaper and gives a wider spread once it is stretched back to
        // size.
        float radius = 30;
        float scaleFactor = 6;

        Bitmap overlay = Bitmap.createBitmap(
                (int) (bkg.getWidth() / scaleFactor),
                (int) (bkg.getHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlay);
        // Shifts the drawing by the backdrop's own offset, reduced by the same factor, so the
        // source lines up with the view's position.
        canvas.translate(-img_background.getLeft() / scaleFactor, -img_background.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale so the blur does not pick up aliasing.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        Bitmap bitmaps = BitmapBlur.blur(overlay, (int) radius, true);

        // setBackground exists only from API 16; older devices take the earlier method that does
        // the same thing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            img_background.setBackground(new BitmapDrawable(getResources(), bitmaps));
        } else {
            img_background.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmaps));
        }
    }

    /**
     * 计算比例
     */
    final float calculationScale(final float y_1,final float y_2){

        // Plain ratio with no clamping; for example 50 over 100 gives 0.5. onScroll clamps the
        // result to 1 and scrollY does not.
        return y_1/y_2;
    }

    /**
     * 根据信息区域的高度重新设置背景高度
     */
    final void computeAltitude(final int t){

        // The layout params are fetched now but changed only inside the listener, once the info
        // area has its measured size.
        final ViewGroup.LayoutParams layoutParams = img_background.getLayoutParams();
        relativeLay_actor_info.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed on first call so each computeAltitude call resizes the backdrop once;
                // every call adds a new listener.
                relativeLay_actor_info.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int width = relativeLay_actor_info.getWidth();
                int height = relativeLay_actor_info.getHeight();

                Log.e("", "height = " + height);

                // Backdrop height is the info area plus the title bar; for example 500 px plus 120
                // px gives 620 px. The t argument does not enter this sum.
                layoutParams.height = height+relativeLayTitle.getHeight()+Math.abs(0);

                img_background.setLayoutParams(layoutParams);

            }
        });
    }

    /**
     * 返回电影集合
     */
    final List<Film> getFilm(final List<ActorFilm> actorFilm){
        // Reuses the field list, so the adapter keeps the same instance; an empty input leaves it
        // empty.
        list.clear();
        for(int i=0;i<actorFilm.size();i++){

            list.add(actorFilm.get(i).getFilm());
        }
        return list;
    }

    private void init() {

        // Read before the views are bound, but used only after they all exist, because
        // bindDefaultActor writes into them.
        filmActor = (FilmActor) getIntent().getSerializableExtra("actor");

        relativeLay_back = (RelativeLayout) findViewById(R.id.relativeLay_back);
        relativeLay_actor_info = (RelativeLayout) findViewById(R.id.relativeLay_actor_info);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        detailsListView = (ListView) findViewById(R.id.detailsListView);

        // The list and adapter must exist before requestData, whose success callback hands films
        // to this adapter.
        list = new ArrayList<Film>();
        adapter = new FilmAdapter(this, list);
        detailsListView.setAdapter(adapter);

        relativeLayTitle = (RelativeLayout) findViewById(R.id.relativeLayTitle);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        img_background = (ImageView) findViewById(R.id.img_background);
        img_backgroundHeight = DensityUtil.dipToPx(this,img_backgroundDB);
        overScrollView = (OverScrollView) findViewById(R.id.overScrollView);
        overScrollView.setoverscrollMaxheight(scrollMax);
        // Overscroll is turned off, with a limit of scrollMax.
        overScrollView.setOverScroll(false);
        lineLayReadAll = (LinearLayout) findViewById(R.id.lineLayReadAll);
        imgReadAll = (ImageView) findViewById(R.id.imgReadAll);
        txtActorDetails = (TextView) findViewById(R.id.txtActorDetails);
        txtActorDetailsMore = (TextView) findViewById(R.id.txtActorDetailsMore);
        txtActorMoreDetails = (TextView) findViewById(R.id.txtActorMoreDetails);
        imgActor = (ImageView) findViewById(R.id.imgActor);
        txtActorName = (TextView) findViewById(R.id.txtActorName);
        txtActorEnglishName = (TextView) findViewById(R.id.txtActorEnglishName);
        txtActorBirthday = (TextView) findViewById(R.id.txtActorBirthday);
        txtActorConstellation = (TextView) findViewById(R.id.txtActorConstellation);
        txtActorBirthplace = (TextView) findViewById(R.id.txtActorBirthplace);

        if(filmActor != null)
            bindDefaultActor(filmActor);


        // Runs after bindDefaultActor so actorId already holds the intent actor's id when there is
        // one.
        requestData();

    }

    /**
     * 载入图片
     */
    final void loaderImage(final String url,final ImageView imageView){
        // Shows the image in the given view; on success the loaded bitmap is also blurred into
        // img_background, so the portrait load also sets the backdrop.
        ImageLoader.getInstance().displayImage(url,imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                String message = null;
                // Each failure type picks its own string resource.
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = getString(R.string.download_error_io);
                         break;
                    case DECODING_ERROR:
                        message = getString(R.string.download_error_code);
                        break;
                    case NETWORK_DENIED:
                        message = getString(R.string.download_error_deny);
                        break;
                    case OUT_OF_MEMORY:
                        message = getString(R.string.download_error_oom);
                        break;
                    case UNKNOWN:
                        message = getString(R.string.download_error_unknow);
                        break;
                }

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Blurs only when a bitmap actually arrived.
                if(loadedImage != null)
                    blur(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    private void requestData() {

        // A dialog shows until either callback dismisses it.
        DialogUtil.show(this);
        ReqActor reqActor = new ReqActor();
        reqActor.setActorId(actorId);

        ReqActorFilm reqActorFilm = new ReqActorFilm();
        reqActorFilm.setActorId(actorId);

        // One request body carries both the actor query and the actor-film query with the same id,
        // sent under the "actor" method.
        RequestBean requestBean = new RequestBean();
        requestBean.setActor(reqActor);
        requestBean.setActorFilm(reqActorFilm);

        MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "actor", requestBean, new HttpCallback() {
            @Override
            public void onFailure(VolleyError error) {

                DialogUtil.dismiss();

                k.a(NewActorInfoActivity.this,error.getMessage());

            }

            @Override
            public void onSuccess(String content) {

                Log.e("onSuccess", content);

                // The whole reply is parsed into one ResponseBean holding both the actor and the
                // films.
                ResponseBean responseBean = JsonParser.parse(content, ResponseBean.class);

                // The header is filled from the response only when the intent supplied no actor,
                // so intent data is never overwritten.
                if(filmActor == null){

                    Actor actor = responseBean.getActor();

                    loaderImage(actor.getHeadimg(),imgActor);
                    txtActorName.setText(actor.getName());

                    // The response type names the English-name getter getName_english, unlike
                    // FilmActor.
                    if("".equals(actor.getName_english())){
                        txtActorEnglishName.setVisibility(View.GONE);
                    }

                    txtActorEnglishName.setText(actor.getName_english());
                    txtActorBirthday.setText(getString(R.string.actor_birthday)+actor.getBirthday());
                    txtActorConstellation.setText(getString(R.string.actor_constellation)+actor.getConstellation());
                    txtActorBirthplace.setText(getString(R.string.actor_birthplace)+actor.getHometown());
                    txtActorDetails.setText((actor.getIntroduce()));

                    //判断行数，如果超过3行就显示全部按钮
                    txtActorDetails.post(new Runnable() {
                        @Override
                        public void run() {

                            if(txtActorDetails.getLineCount() > 3){
                                txtActorDetails.setMaxLines(3);
                                txtActorDetails.setEllipsize(TextUtils.TruncateAt.END);
                                lineLayReadAll.setVisibility(View.VISIBLE);
                            }else{
                                lineLayReadAll.setVisibility(View.GONE);
                            }

                        }
                    });

                    txtActorDetailsMore.setText(actor.getIntroduce());

                    //重新设置背景高度的值
                    computeAltitude(0);
                }

                // Films replace the list on every success, whichever branch ran above, and the
                // dialog closes only after that.
                List<ActorFilm> list = responseBean.getActorFilm();
                adapter.setFilms(getFilm(list));
                DialogUtil.dismiss();
            }
        });

    }



    private void setListenter() {

        // Both back controls use NoDoubleClickListener and call finish.
        imgBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        relativeLay_back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Reacts only to a nonzero overscroll while the content is at the top; a positive y fades
        // the title in over a solid red background, and a negative y hides the title and resizes
        // the backdrop.
        overScrollView.setOverScrollTinyListener(new ScrollEventListener() {
            //不在0的位置
            @Override
            public void scrollY(int y) {

                if(y != 0){

                    if (heightT <= 0) {

                        if(y > 0){
                                float scale = calculationScale(Math.abs(y), scrollMax);
                                txtTitle.setAlpha(scale);
                                txtTitle.setBackgroundColor(0xFFFA223A);
                        }else{
                            txtTitle.setAlpha(0);
                            computeAltitude(y);
                        }
                    }

                }

            }

            //松开后执行的方法
            @Override
            public void scrollLoosen() {

            }

            //拖动时执行的方法
            @Override
            public void scrollDistance(int y, int dy) {

            }
        });

        // Records the offset for scrollY, then sets title alpha to t divided by scrollMax, capped
        // so a ratio of 1.4 becomes 1; at exactly 0 the title is hidden.
        overScrollView.setOnScrollListener(new ScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {

                Log.e("","t = "+t);

                heightT = t;

                if (t > 0) {

                    float scale = calculationScale(t, scrollMax);

                    if(scale > 1)
                        scale = 1;

                    txtTitle.setAlpha(scale);
                    txtTitle.setBackgroundColor(0xFFFA223A);

                }else if (t == 0){

                    txtTitle.setAlpha(0);

                }
            }
        });

    }

    /**
     * The layout must be set before init looks up views, and setListenter must run after init
     * because it uses those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_actor_info);

        init();

        setListenter();
    }

    /**
     * Takes a View so it can serve as a click handler; it toggles between the three-line and full
     * introduction and updates the label text.
     */
    public void readAllText(View v){

        // Collapsing rotates back to 0 and expanding to 180; with a single target value the
        // animator starts from the current rotation, so the arrow flips over 200 ms.
        float rotation = 0;

        if(!isRead){
            txtActorMoreDetails.setText(getString(R.string.actor_details_16));
            txtActorDetails.setVisibility(View.GONE);
            txtActorDetailsMore.setVisibility(View.VISIBLE);
            isRead = true;
            rotation = 180;
        }else{
            txtActorMoreDetails.setText(getString(R.string.actor_details_17));
            txtActorDetails.setVisibility(View.VISIBLE);
            txtActorDetailsMore.setVisibility(View.GONE);
            isRead = false;
        }

        // Showing or hiding the full text changes the info area's height, so the backdrop is
        // resized to match.
        computeAltitude(0);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgReadAll,"rotation",rotation);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setDuration(200L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

    }

}
