/*
 * Lets the user rate a cinema with a star bar and a written comment, then posts both to the
 * server. onCreate inflates the layout, wires the views in initFindView and reads the cinema id
 * from the intent's "id" extra, which fabu needs later. Clicks on the close and publish views go
 * through MyNoDoubleClick, which calls finish or fabu. fabu checks the text, packs a CommentCommon
 * and a ScoreCinemaReq into one RequestBean and shows a progress dialog while the request runs. On
 * success it returns result code 209 and closes.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.controls.KeyboardHideGestureListener;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.ScoreCinemaReq;
import com.selneren.view.MyRatingBar;
import com.selneren.view.OnRatingChangeListener;

/**
 * 影院评分界面
 */

public class CinemaPinfenActivity extends MovieBaseActivity {
    final private String TAG = "CinemaPinfenActivity";
    /**
     * Shared by the close and publish views; each accepted click reaches onNoDoubleClick, which
     * dispatches on the view id.
     */
    MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);
    private ImageView imgCommentColse;
    private TextView tvPinFengTitle, tvPinfeng;
    TextView tvCommentPinfen;
    private TextView tvPinfenIssue;
    private MyRatingBar myRatBar;
    private EditText edContent;
    private LinearLayout llayPinfen;
    GestureDetector mGestureDetector;

    private void initFindView() {
        imgCommentColse = (ImageView) findViewById(R.id.iv_pinfen_Colse);
        imgCommentColse.setOnClickListener(doubleClick);
        tvPinFengTitle = (TextView) findViewById(R.id.tv_pinfenTitle);
        tvPinFengTitle.setText("影院评分");
        tvCommentPinfen = (TextView) findViewById(R.id.tv_comment_pinfen);
        tvPinfenIssue = (TextView) findViewById(R.id.tv_pinfen_issue);
        tvPinfenIssue.setOnClickListener(doubleClick);
        myRatBar = (MyRatingBar) findViewById(R.id.my_rating_bar_pinfen);
        edContent = (EditText) findViewById(R.id.ed_input_pinfen);
        llayPinfen = (LinearLayout) findViewById(R.id.mlayroot);
        mGestureDetector = new GestureDetector(this, new KeyboardHideGestureListener(
                this, llayPinfen));
        // Returning true consumes every touch on the root layout, so the detector gets the whole
        // gesture from down through up, not just the first event.
        llayPinfen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });
        myRatBar.setOnRatingBarChangeListener(new OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                // Shows the bar's value followed by 分; a rating of 3.5 gives "3.5分".
                tvCommentPinfen.setText(rating + "分");
            }
        });
    }

    /**
     * Cinema id from the launching intent; it is sent both as the comment's master_id and as the
     * score request's cinemaId.
     */
    private String id; //影院id


    public void fabu() {
        String content = edContent.getText().toString().trim();
        if ("".equals(content.trim())) {
            showToast(getString(R.string.text_content_yingyuan));
            return;
        }
        // Trimmed text must be 6 to 120 characters long. Text of 5 or of 121 characters gets the
        // same toast as empty text, and no request is sent.
        if (content.length() < 6 || content.length() > 120) {
            showToast(getString(R.string.text_content_yingyuan));
            return;

        }
        float score = myRatBar.getCurrentRating();
        CommentCommon common = new CommentCommon();
        common.setMaster_id(id);
        common.setMaster_type("cinema");
        // The float is sent as text, so a score of 4.0f goes out as "4.0".
        common.setScore(score + "");
        common.setContent(content);

        // A single request carries both the comment and the score for the same cinema id.
        RequestBean bean = new RequestBean();
        bean.setCommentCommon(common);
        ScoreCinemaReq c = new ScoreCinemaReq();
        c.setCinemaId(id);
        c.setScore(score + "");
        bean.setScoreCinema(c);

        // Both callbacks dismiss this dialog, but only success closes the screen, so after a
        // failure the typed text stays in place.
        DialogUtil.showProgress(this);
        MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "cinema_pinfen ",
                bean, new HttpCallback() {
                    @Override
                    public void onFailure(VolleyError error) {
                        DialogUtil.dismissProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        DialogUtil.dismissProgress();
                        showToast(getString(R.string.summit_success));
                        // Result code 209 is what the calling activity receives after a successful
                        // submit.
                        setResult(209);
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_issue_pinfen);
        initFindView();
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
    }


    /**
     * Dispatches clicks by view id: the close and title-back ids finish the activity, and the
     * publish id runs fabu.
     */
    static class MyNoDoubleClick extends NoDoubleClickListener {
        private final CinemaPinfenActivity activity;

        MyNoDoubleClick(CinemaPinfenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_pinfen_Colse:
                    activity.finish();
                    break;
                case R.id.tv_pinfen_issue:
                    activity.fabu();
                    break;
                case R.id.img_title_back:
                    activity.finish();
                    break;
            }

        }
    }
}
