/*
 * Handler that reacts only to message code 500, which carries a CommentEntity. It stores that
 * entity on the activity. For a logged-in user it then calls cancleDianZan or zanComment, based on
 * getIs_up. Otherwise it shows a login prompt whose positive button opens LoginActivity.
 */
package com.selneren.framework;

import android.os.Handler;
import android.os.Message;

import com.selneren.bean.CommentEntity;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$1 extends Handler {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$1(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String tag;
        switch (msg.what) {
            case 500:
                // The cast assumes msg.obj is a CommentEntity; any other object throws
                // ClassCastException before anything else runs.
                this.activity.commentBean = (CommentEntity) msg.obj;
                if (AppConfig.isLoggedIn()) {
                    tag = this.activity.commentBean.getIs_up();
                    // An empty flag does nothing. "1" calls cancleDianZan and "0" calls
                    // zanComment. Any other value also returns without acting.
                    if (!"".equals(tag)) {
                        if ("1".equals(tag)) {
                            this.activity.cancleDianZan();
                            return;
                        } else if ("0".equals(tag)) {
                            this.activity.zanComment();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296555), this.activity.getString(2131296458), this.activity.getString(2131296557), new MovieDetailsActivity$1$1(this));
                return;
            default:
                return;
        }
    }
}
