/*
 * Binds a list of Cinecism items to reusable rows of layout_comp_movieitem3, keeping one
 * CinecismViewHolder2 in each row's tag. Each bind fills the picture, the author avatar and name,
 * the title, the content and the up and down counts from the item at that position. It then picks
 * vote icons from iconIds using the login state and the item's is_up and is_down flags. New
 * listeners are attached on every bind: the row opens a detail screen, and one vote area gets an
 * UpDownClickListener whose callbacks write the new up state back into both the list item and the
 * holder.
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
import com.selneren.controls.RoundImageView;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.util.AppConfig;

import java.util.List;

public class CinecismAdapter2 extends BaseAdapter {

	/**
	 * Kept by reference; UpDownCallback and CancelUpDownCallback change is_up and the up count of
	 * its items in place, so the next bind shows the updated values.
	 */
	List<Cinecism> cinecisms;
	Context context;
	/**
	 * Index 0 is shown when is_up is "1" and index 1 otherwise; index 2 when is_down is "1" and
	 * index 3 otherwise. The vote callbacks switch the up icon between 0 and 1.
	 */
	int[] iconIds = { R.drawable.up_n2, R.drawable.up_c2,
			R.drawable.down_n2, R.drawable.down_c2 };

	public CinecismAdapter2(Context context,
			List<Cinecism> cinecisms) {
		this.context = context;
		this.cinecisms = cinecisms;

	}

	/**
	 * Called by UpDownClickListener when a logged-out user taps a vote area; the dialog has a
	 * cancel and a login button, and the choice goes to a CinecismLoginDialogListener holding this
	 * adapter.
	 */
	final void showLoginDialog() {
		DialogUtil
				.showDialog(
						context,
						R.drawable.gou,
						"温馨提示",
						"需要登录后才能操作",
						"取消",
						"登录",
						new CinecismLoginDialogListener(this));
	}

	public void setCinecisms(List<Cinecism> cinecisms) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CinecismViewHolder2 cinecismViewHolder2;

		// A row is inflated only when the list view has none to recycle; the holder built here
		// stays in the row's tag, so later binds of the same row skip the findViewById calls.
		if (convertView == null) {

			cinecismViewHolder2 = new CinecismViewHolder2(this);

			cinecismViewHolder2.position = position;

			convertView = View.inflate(context, R.layout.layout_comp_movieitem3,
					null);

			cinecismViewHolder2.avatarView = (ImageView) convertView
					.findViewById(R.id.ivcinepic);
			cinecismViewHolder2.headView = (RoundImageView) convertView
					.findViewById(R.id.iv_user_image);
			cinecismViewHolder2.titleView = (TextView) convertView
					.findViewById(R.id.tvcinetitle);
			cinecismViewHolder2.timeView = (TextView) convertView
					.findViewById(R.id.tvcinetime);
			cinecismViewHolder2.contentView = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			cinecismViewHolder2.authorView = (TextView) convertView
					.findViewById(R.id.tvcineup_count);
			cinecismViewHolder2.contentView = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			cinecismViewHolder2.downCountText = (TextView) convertView.findViewById(R.id.tvcinedown_count);
			cinecismViewHolder2.upIcon = (ImageView) convertView.findViewById(R.id.ivcineup);
			cinecismViewHolder2.downIcon = (ImageView) convertView.findViewById(R.id.ivcinedown);
			// downLayout holds the rl_up view and upLayout holds the rl_down view; the listeners
			// set at the end of getView follow these fields, not the ids.
			cinecismViewHolder2.downLayout = (RelativeLayout) convertView.findViewById(R.id.rl_up);
			cinecismViewHolder2.upLayout = (RelativeLayout) convertView.findViewById(R.id.rl_down);

			convertView.setTag(cinecismViewHolder2);
		} else {
			cinecismViewHolder2 = (CinecismViewHolder2) convertView
					.getTag();
		}

		// Each branch below sets its view in both cases because a recycled row still shows the
		// previous item's pictures and text; here an item without images clears the picture.
		if (cinecisms.get(position).getNews_images() != null
				&& cinecisms.get(position).getNews_images().size() != 0) {

			MovieBaseApplication.getWebHttpSevice().loadImage(
					cinecisms.get(position).getNews_images().get(0).getUrl(),
					cinecismViewHolder2.avatarView);
		} else {
			cinecismViewHolder2.avatarView.setImageDrawable(null);
		}

		// With no author info, the avatar falls back to default_user_photo1 and the name is
		// blanked; a null or empty head image URL also gets the default avatar.
		if (cinecisms.get(position).getAuthorInfo() != null) {
			String head_image = cinecisms.get(position).getAuthorInfo()
					.getHeadimg();
			if (head_image == null || head_image.equals("")) {
				cinecismViewHolder2.headView
						.setImageResource(R.drawable.default_user_photo1);
			} else {
				MovieBaseApplication.getWebHttpSevice().loadImage(head_image,
						cinecismViewHolder2.headView);
			}
			cinecismViewHolder2.contentView.setText(cinecisms.get(position)
					.getAuthor());
		} else {
			cinecismViewHolder2.headView
					.setImageResource(R.drawable.default_user_photo1);
			cinecismViewHolder2.contentView.setText("");
		}

		if (cinecisms.get(position).getTitle() != null
				&& cinecisms.get(position).getTitle().length() > 0)
			cinecismViewHolder2.titleView.setText(cinecisms.get(position)
					.getTitle());
		else
			cinecismViewHolder2.titleView.setText("无标题");

		// timeView carries the item's content, capped at two lines; authorView below carries the
		// up count and downCountText the down count.
		cinecismViewHolder2.timeView
				.setMaxLines(2);
		cinecismViewHolder2.timeView.setText(cinecisms.get(position)
				.getContent());

		cinecismViewHolder2.authorView
				.setText(cinecisms.get(position).getUp());

		cinecismViewHolder2.downCountText.setText(cinecisms.get(position).getDown());

		// A new listener per bind captures the current position, so a recycled row opens the item
		// it now shows.
		convertView.setOnClickListener(new CinecismClickListener2( CinecismAdapter2.this, position));

		// The icons and the holder's upped and downed flags are reset on every bind, and
		// UpDownClickListener reads upped to choose between voting and cancelling. Logged-out
		// users always see icons 1 and 3, with both flags false.
		if (AppConfig.loginState.isLogin()) {
			if ("1".equals(cinecisms.get(position).getIs_up())) {
				cinecismViewHolder2.upped = true;
				cinecismViewHolder2.upIcon.setImageResource(iconIds[0]);
			} else {
				cinecismViewHolder2.upped = false;
				cinecismViewHolder2.upIcon.setImageResource(iconIds[1]);
			}

			if ("1".equals(cinecisms.get(position).getIs_down())) {
				cinecismViewHolder2.downIcon.setImageResource(iconIds[2]);
				cinecismViewHolder2.downed = true;
			} else {
				cinecismViewHolder2.downed = false;
				cinecismViewHolder2.downIcon.setImageResource(iconIds[3]);
			}
		} else {
			cinecismViewHolder2.downed = false;
			cinecismViewHolder2.upped = false;
			cinecismViewHolder2.upIcon.setImageResource(iconIds[1]);
			cinecismViewHolder2.downIcon.setImageResource(iconIds[3]);
		}

		// Both vote listeners capture this holder and position; the up-vote callbacks later update
		// this holder's icon and count text.
		cinecismViewHolder2.downLayout
				.setOnClickListener(new UpDownClickListener( CinecismAdapter2.this, cinecismViewHolder2, position));

		cinecismViewHolder2.upLayout
				.setOnClickListener(new CommentVoteClickListener( CinecismAdapter2.this,
						cinecismViewHolder2, position));
		return convertView;
	}

}
