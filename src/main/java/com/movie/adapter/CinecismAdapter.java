/*
 * Binds a list of film reviews (Cinecism) to list rows and wires each row's up and down vote
 * controls. getView fills a CinecismViewHolder and then attaches new click listeners that read the
 * holder's isUp/isDown flags to choose between voting and cancelling. The matching callbacks later
 * update that same holder and the item in cinecisms. The list and iconIds are package-visible
 * state that those listeners and callbacks read and change directly. When no user is logged in,
 * vote taps open a login dialog instead.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.util.DialogUtil;
import com.selneren.bean.Cinecism;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;
import com.selneren.framework.MovieBaseApplication;

import java.util.List;

/**
 * 影评adapter
 */
public class CinecismAdapter extends BaseAdapter {

    Context context;

    List<Cinecism> cinecisms;

    /**
     * Icons by index: 0 active up, 1 inactive up, 2 active down, 3 inactive down. getView and
     * every vote callback index into this array, so the order must stay fixed.
     */
    int[] iconIds = new int[]{2130837767, 2130837869, 2130837768, 2130837868};

    public CinecismAdapter(Context context, List<Cinecism> cinecisms) {
        this.context = context;
        this.cinecisms = cinecisms;
    }

    /**
     * Called by the vote listeners when the user is not logged in; LoginDialogListener handles the
     * buttons.
     */
    void showLoginDialog(){
        DialogUtil.showDialog(context, 2130837762, "温馨提示", "需要登录后才能操作", "取消", "登录", new LoginDialogListener(this));
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list
     * appear on the next redraw.
     */
    public void updateData(List<Cinecism> cinecisms) {
        this.cinecisms = cinecisms;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cinecisms.size();
    }

    @Override
    public Object getItem(int position) {
        return cinecisms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CinecismViewHolder holder;
        
        // Rows are recycled: a new row is inflated and its views are looked up once into the
        // holder, and a reused row gets its holder back from the tag.
        if (convertView == null) {
        	holder = new CinecismViewHolder(this);
        	holder.position = position;
            convertView = View.inflate(context, R.layout.cinecism_item_new, null);
            holder.posterView = (ImageView) convertView.findViewById(R.id.iv_cinecism_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_cinecism_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_cinecism_item_detail);
            holder.upCountView = (TextView) convertView.findViewById(R.id.tv_cinecism_item_praise_count);
            holder.downCountView = (TextView) convertView.findViewById(R.id.tv_cinecism_item_unpraise_count);
            holder.upIcon = (ImageView) convertView.findViewById(R.id.iv_cinecism_item_praise);
            holder.downIcon = (ImageView) convertView.findViewById(R.id.iv_cinecism_item_praise_down);
            holder.upLayout = (RelativeLayout) convertView.findViewById(R.id.rl_left);
            holder.downLayout = (RelativeLayout) convertView.findViewById(R.id.rl_right);
            convertView.setTag(holder);
        } else {
        	holder = (CinecismViewHolder) convertView.getTag();
        }
        MovieBaseApplication.getWebHttpSevice().displayImage(cinecisms.get(position).getImage(), holder.posterView);
        // A null or empty title falls back to a fixed "no title" text.
        if (cinecisms.get(position).getTitle() != null && cinecisms.get(position).getTitle().length() >0) {
            holder.titleView.setText(cinecisms.get(position).getTitle());
        } else {
            holder.titleView.setText("无标题");
        }
        holder.contentView.setMaxLines(3);
        holder.contentView.setText(cinecisms.get(position).getContent());
        holder.upCountView.setText(cinecisms.get(position).getUp());
        holder.downCountView.setText(cinecisms.get(position).getDown());

        // Listeners are created on every bind so they capture this row's current position, not the
        // position a recycled view showed before.
        convertView.setOnClickListener(new CinecismClickListener(this, position));

        // isUp/isDown are reset on every bind from the item's is_up/is_down ("1" means voted), so
        // a recycled row never keeps another item's vote state. Logged-out users always see both
        // icons inactive.
        if (AppConfig.loginState.isLogin()) {
            if ("1".equals(cinecisms.get(position).getIs_up())) {
                holder.isUp = true;
                holder.upIcon.setImageResource(iconIds[0]);
            } else {
                holder.isUp = false;
                holder.upIcon.setImageResource(iconIds[1]);
            }
            if ("1".equals(cinecisms.get(position).getIs_down())) {
                holder.downIcon.setImageResource(iconIds[2]);
                holder.isDown = true;
            } else {
            	holder.isDown = false;
                holder.downIcon.setImageResource(iconIds[3]);
            }
        } else {
        	holder.isDown = false;
        	holder.isUp = false;
            holder.upIcon.setImageResource(iconIds[1]);
            holder.downIcon.setImageResource(iconIds[3]);
        }

        // The holder passed in here is the one the vote callbacks change in place when the server
        // answers.
        holder.upLayout.setOnClickListener(new UpClickListener(this, holder, position));

        holder.downLayout.setOnClickListener(new DownClickListener(this, holder, position));
        return convertView;
    }

}
