/*
 * Shows a cinema search screen with a search box, a row of special-hall filters and a list of past
 * searches read from CinemaSearchCache. Only one of the filter panel and the history list is
 * visible at a time: an empty cache shows the panel. This choice is made in onCreate and again in
 * onResume after a typed search. Typed queries, from the button or the keyboard search action, and
 * filter taps all go through gotoResultActivity, which opens CinemaSeekResultActivity. Tapping a
 * history row opens CinemaMovieSheduleActivity for that cinema. The last row of the history list
 * holds a button that empties the cache through clear.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;
import com.dev.view.swipemenu.SwipeMenuListView;
import com.selneren.bean.CinemaSearch;
import com.selneren.cache.CinemaSearchCache;
import com.selneren.controls.CancelClickListener;
import com.selneren.controls.ClearClickListener;
import com.selneren.controls.KeyboardHideGestureListener;
import com.selneren.controls.SeekSearchView;
import com.selneren.controls.SearchMarker;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;

import java.util.List;

public class CinemaSeekActivity extends SwipeBackActivity {
    final private String TAG = "CinemaSeekActivity";
    private LinearLayout llaySeekActvity;
    private LinearLayout llayTeXiaoL;
    private FrameLayout fl_seek;
    private SwipeMenuListView lvSeekView;
    SeekSearchView seekSV;
    TextView tvTeXiao4D, tvTeXiao4K, tvTeXiaoIMAX, teTeXiaoShuangJi3D,
            tvTeXiaoJuMu, tvTeXiaoDuBi, tvTeXiaoReal;
    private EditText edTextSearch;
    MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);
    CinemaSeekResultAdapter seekResultAdapter;
    /**
     * Extra key for the hall type sent to the result screen. It is empty for typed searches and
     * holds the tapped label's text for filter taps.
     */
    private final String TEXIAOTING_TYPE = "texiaoting_type";
    GestureDetector mGestureDetector;
    /**
     * Cached search history. The adapter holds this same list object, and onItemClick indexes into
     * it.
     */
    List<CinemaSearch> list;
    /**
     * Set when a typed search starts, and onResume reloads the history only while it is true. No
     * shown code sets it back to false, so every later resume also reloads.
     */
    boolean isInputSearch = false;


    private void initEvent() {
        tvTeXiao4D.setOnClickListener(doubleClick);
        tvTeXiao4K.setOnClickListener(doubleClick);
        tvTeXiaoIMAX.setOnClickListener(doubleClick);
        teTeXiaoShuangJi3D.setOnClickListener(doubleClick);
        tvTeXiaoJuMu.setOnClickListener(doubleClick);
        tvTeXiaoDuBi.setOnClickListener(doubleClick);
        tvTeXiaoReal.setOnClickListener(doubleClick);

        // Same touch handling as on the rating screen: every touch on the root is consumed and
        // passed to the gesture detector.
        llaySeekActvity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });
        lvSeekView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position list.size() is the clear-button row. With 3 cached cinemas, a tap at
                // position 3 fails the size check and opens nothing, while positions 0–2 open the
                // schedule for that cinema's id.
                if (!list.isEmpty() && list.size() > position) {
                    Intent intent = new Intent(CinemaSeekActivity.this,
                            CinemaMovieSheduleActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    // filmId and time are sent empty, and tag marks this screen as the caller.
                    intent.putExtra("filmId", "");
                    intent.putExtra("tag", "CinemaSeek");
                    intent.putExtra("time", "");
                    startActivity(intent);

                }
            }
        });
        seekSV.setSeekTestListener(new SearchMarker() {
            public void seekTest(SeekSearchView seekSearchView) {

            }
        });
        seekSV.setClearTestListener(new ClearClickListener() {
            @Override
            public void clearTest(SeekSearchView seekSearchView) {

            }
        });
        seekSV.setCancleClickListener(new CancelClickListener() {
            @Override
            public void cancleClick(SeekSearchView seekSearchView) {
                // One button serves both as cancel and as search. While its text is 取消 it closes
                // the screen; otherwise it searches with the typed text.
                if ("取消".equals(seekSV.getBtntext())) {
                    finish();
                    return;
                }
                String content = seekSV.getEditTestContent();
                // Empty text only shows the hint toast and no result screen opens.
                if ("".equals(content)) {
                    showToast(getString(R.string.text_content_seekcinema));
                    return;
                }
                // Marks that a typed search ran, so that onResume refreshes the history when the
                // user returns.
                isInputSearch = true;
                gotoResultActivity("", content);
            }
        });
        edTextSearch
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the keyboard's search action starts a search. Returning false
                        // leaves the event unconsumed for the editor's own handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            String content = seekSV.getEditTestContent();
                            if ("".equals(content)) {
                                showToast(getString(R.string.text_content_seekcinema));
                            } else {

                                isInputSearch = true;
                                gotoResultActivity("", content);
                            }
                        }
                        return false;
                    }
                });

    }

    private void initFindView() {
        llaySeekActvity = (LinearLayout) findViewById(R.id.llay_seeActivity);
        llayTeXiaoL = (LinearLayout) findViewById(R.id.llay_texiao);
        // The filter panel is visible by default; onCreate then picks the panel or the history
        // list from the cache.
        llayTeXiaoL.setVisibility(View.VISIBLE);
        fl_seek = (FrameLayout) findViewById(R.id.fl_seek);
        lvSeekView = (SwipeMenuListView) findViewById(R.id.lv_seekresult);
        seekSV = (SeekSearchView) findViewById(R.id.seekView);
        seekSV.setHintEditTextContent(getString(R.string.text_content_seekcinema));
        tvTeXiao4D = (TextView) findViewById(R.id.tv_tex_4D);
        tvTeXiao4K = (TextView) findViewById(R.id.tv_tex_4K);
        tvTeXiaoIMAX = (TextView) findViewById(R.id.tv_tex_IMAX);
        teTeXiaoShuangJi3D = (TextView) findViewById(R.id.tv_tex_shuangji_3D);
        tvTeXiaoJuMu = (TextView) findViewById(R.id.tv_tex_juMu);
        tvTeXiaoDuBi = (TextView) findViewById(R.id.tv_tex_duBi);
        tvTeXiaoReal = (TextView) findViewById(R.id.tv_tex_shishi);
        edTextSearch = (EditText) findViewById(R.id.editText);
    }

    /**
     * Empties the cached history through clear2, then hides the history frame and shows the filter
     * panel.
     */
    public void clear() {
        CinemaSearchCache.getInstance(this).clear2();
        fl_seek.setVisibility(View.GONE);
        llayTeXiaoL.setVisibility(View.VISIBLE);

    }

    /**
     * type is a filter label's text, or empty for a free-text search. content is the search box
     * text, which can be empty when a filter is tapped.
     */
    public void gotoResultActivity(String type, String content) {
        Intent intent = new Intent(this, CinemaSeekResultActivity.class);
        intent.putExtra("text", content);
        intent.putExtra(TEXIAOTING_TYPE, type);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_seek);
        initFindView();
        initEvent();
        seekResultAdapter = new CinemaSeekResultAdapter(this, this);
        // With an empty cache the filters show; otherwise the history list shows in their place.
        list = CinemaSearchCache.getInstance(this).getCinemaSearches();
        if (list.isEmpty()) {
            llayTeXiaoL.setVisibility(View.VISIBLE);
            fl_seek.setVisibility(View.GONE);
        } else {
            llayTeXiaoL.setVisibility(View.GONE);
            fl_seek.setVisibility(View.VISIBLE);
        }
        lvSeekView.setAdapter(seekResultAdapter);
        seekResultAdapter.setdatas(list);
        // Assigned here, after initEvent has registered the touch listener that reads this field
        // on every event.
        mGestureDetector = new GestureDetector(CinemaSeekActivity.this,
                new KeyboardHideGestureListener(
                        CinemaSeekActivity.this, llaySeekActvity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's listener and detector references, then releases the search view.
        doubleClick = null;
        mGestureDetector = null;
        seekSV.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a typed search has started. It re-reads the cache, rebuilds the adapter
        // and makes the same panel-or-list choice as onCreate.
        if (isInputSearch) {
            seekResultAdapter = new CinemaSeekResultAdapter(this, this);
            list = CinemaSearchCache.getInstance(this).getCinemaSearches();
            if (list.isEmpty()) {
                llayTeXiaoL.setVisibility(View.VISIBLE);
                fl_seek.setVisibility(View.GONE);
            } else {
                llayTeXiaoL.setVisibility(View.GONE);
                fl_seek.setVisibility(View.VISIBLE);
            }
            seekResultAdapter.setdatas(list);
            lvSeekView.setAdapter(seekResultAdapter);
        }
    }

    public void selecttext(String text) {

    }

    /**
     * Two row types: type 0 for each cached cinema and type 1 for a final row holding the clear
     * button.
     */
    static class CinemaSeekResultAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<CinemaSearch> list;
        final CinemaSeekActivity activity;

        public CinemaSeekResultAdapter(CinemaSeekActivity activity, Context context) {
            super();
            this.activity = activity;
            this.context = context;
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // one extra row at the end holds the clear button
        @Override
        public int getCount() {
            // 3 cached cinemas give 4 rows. A null list gives 0 rows, so nothing is drawn before
            // setdatas runs.
            return list == null ? 0 : list.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // With a list of size 3, positions 0–2 get BaseAdapter's default type 0 and position 3
            // gets type 1.
            if (position == list.size()) {
                return 1;
            } else {
                return super.getItemViewType(position);
            }

        }

        @Override
        public int getViewTypeCount() {
            // Must count both types returned above. Recycling then only hands back a convertView
            // of the same type, which keeps the getTag casts to ViewHolder1 and ViewHolder2 valid.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A freshly inflated row stores its holder in the view tag, and a recycled row reads
            // it back instead of calling findViewById again.
            if (getItemViewType(position) == 0) {
                ViewHolder1 viewHolder1;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_seekresult,
                            null);
                    viewHolder1 = new ViewHolder1(this);
                    viewHolder1.img_seek_item = (ImageView) convertView
                            .findViewById(R.id.img_seek_result);
                    viewHolder1.tv_seek_ciaemaname = (TextView) convertView
                            .findViewById(R.id.item_title_cinema);
                    convertView.setTag(viewHolder1);
                } else {
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                }
                String title = list.get(position).getName();
                viewHolder1.tv_seek_ciaemaname.setText(title);
            } else {
                ViewHolder2 viewHolder2;

                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_clear_seek,
                            null);
                    viewHolder2 = new ViewHolder2(this);
                    viewHolder2.btn_clear_seekcontent = (Button) convertView
                            .findViewById(R.id.btn_clearCache);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                }
                // The listener is set on every bind, so a recycled clear row still sends its click
                // to the activity's handler.
                viewHolder2.btn_clear_seekcontent
                        .setOnClickListener(activity.doubleClick);

            }
            return convertView;
        }

        static class ViewHolder1 {
            ImageView img_seek_item;
            TextView tv_seek_ciaemaname;
            final CinemaSeekResultAdapter adapter;

            ViewHolder1(CinemaSeekResultAdapter adapter) {
                this.adapter = adapter;
            }

        }

        static class ViewHolder2 {
            Button btn_clear_seekcontent;
            final CinemaSeekResultAdapter adapter;

            ViewHolder2(CinemaSeekResultAdapter adapter) {
                this.adapter = adapter;
            }

        }

        /**
         * Keeps the caller's list reference itself, not a copy, and asks the list view to redraw.
         */
        public void setdatas(List<CinemaSearch> list) {
            this.list = list;
            notifyDataSetChanged();
        }

    }

    /**
     * Routes clicks by view id. Filter labels open a search, the back image closes the screen, and
     * the clear-row button empties the history.
     */
    static class MyNoDoubleClick extends NoDoubleClickListener {
        private final CinemaSeekActivity activity;

        MyNoDoubleClick(CinemaSeekActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_tex_4D:
                    // The tapped label's text becomes the hall type, sent with whatever is in the
                    // search box. The cast requires getText to return a String.
                    activity.gotoResultActivity((String) activity.tvTeXiao4D.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_4K:
                    activity.gotoResultActivity((String) activity.tvTeXiao4K.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_IMAX:
                    activity.gotoResultActivity((String) activity.tvTeXiaoIMAX.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_shuangji_3D:
                    activity.gotoResultActivity((String) activity.teTeXiaoShuangJi3D.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_juMu:
                    activity.gotoResultActivity((String) activity.tvTeXiaoJuMu.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_duBi:
                    activity.gotoResultActivity((String) activity.tvTeXiaoDuBi.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.tv_tex_shishi:
                    activity.gotoResultActivity((String) activity.tvTeXiaoReal.getText(), activity.seekSV.getEditTestContent());
                    break;
                case R.id.imgBack:
                    activity.finish();
                    // Called right after finish so the closing screen uses these slide animations.
                    activity.overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_left_out);
                    break;
                case R.id.btn_clearCache:
                    // Fired by the button in the adapter's last row.
                    activity.clear();
                    break;
            }
        }
    }

}
