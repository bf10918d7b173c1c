/*
 * Shows the "content" string from the starting intent and closes with a slide-down animation. The
 * close button, a touch on the backdrop or a click on the backdrop each trigger the close. Any
 * message sent to the handler dims the backdrop to translucent black, and close clears it before
 * finishing.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;

public class ActivityDetailActivity extends MovieBaseActivity {

    TextView tx_content;
    RelativeLayout layout_parent;

    /**
     * 0x33000000 is ARGB black at alpha 0x33, about 20% opacity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            layout_parent.setBackgroundColor(0x33000000);
        }
    };

    final void close() {
        // The backdrop is made fully transparent before finish, so the dim does not show during
        // the exit animation.
        layout_parent.setBackgroundColor(0x00000000);
        finish();
        // Called straight after finish so the push-down animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    private void init() {

        String content = getIntent().getStringExtra("content");
        tx_content.setText(content);
        ((ImageButton) findViewById(R.id.right_btn))
                .setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        close();
                    }
                });
        // Returning false leaves the touch unconsumed, so the click listener below still receives
        // it.
        findViewById(R.id.layout_parent).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                close();
                return false;
            }
        });
        findViewById(R.id.layout_parent).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                close();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_detail);

        // Both views are looked up before init, because init writes to tx_content.
        tx_content = (TextView) findViewById(R.id.tx_content);
        layout_parent = (RelativeLayout) findViewById(R.id.layout_parent);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
