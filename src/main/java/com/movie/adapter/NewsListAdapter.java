/*
 * Binds news items to alternating row layouts: even positions use a one-picture layout and odd
 * positions a three-picture layout. getView either inflates a row with its holder and click
 * listeners, or reuses a recycled row whose holder matches the position's parity. It then tags the
 * row and its footer with the current position, so the listeners resolve the item shown now.
 * Footer taps go to the callback set through setOnNewsActionListener, and row taps open the detail
 * screen.
 */
package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.bean.News;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	Context context;
	/**
	 * The click listeners read this at tap time, so after updateNews they index into the new list.
	 */
	List<News> newsList;
	/**
	 * Callback for footer taps; while it is null, footer taps do nothing.
	 */
	OnNewsClickListener listener;

	public NewsListAdapter(Context ctx, List<News> nl) {
		this.context = ctx;
		this.newsList = nl;
	}

	/**
	 * Set callback listener.
	 * 
	 * @param l
	 */
	public void setOnNewsActionListener(OnNewsClickListener l) {
		this.listener = l;
	}

	/**
	 * Update data and refresh UI.
	 * 
	 * @param nl
	 */
	public void updateNews(List<News> nl) {
		// Replaces the list reference and redraws; the visible rows are bound again from the new
		// list.
		this.newsList = nl;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int idx) {
		return newsList.get(idx);
	}

	@Override
	public long getItemId(int idx) {
		return idx;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg) {
		// Exactly one of the two holders ends up non-null, and that one selects which binding
		// block below runs.
		NewsViewHolder holder1 = null;
		NewsWithImagesViewHolder holder2 = null;
		if (v == null) {
			// Listeners capture the position at inflate time; the clicks read the position tag
			// set below.
			if (i % 2 == 0) {
				holder1 = new NewsViewHolder(this);
				v = View.inflate(context, R.layout.item_news_list_type_1, null);
				holder1.title = (TextView) v.findViewById(R.id.news_item_title);
				holder1.readCount = (TextView) v.findViewById(R.id.news_item_read);
				holder1.upCount = (TextView) v.findViewById(R.id.news_item_up);
				holder1.picture = (ImageView) v.findViewById(R.id.news_item_picture);
				holder1.source = (TextView) v.findViewById(R.id.news_item_from);
				holder1.upIcon = (ImageView) v.findViewById(R.id.news_item_up_icon);
				holder1.footer = v.findViewById(R.id.news_item_footer);
				// Footer taps report the news to the callback, while a tap anywhere else on the
				// row opens the detail screen.
				holder1.footer.setOnClickListener(new EvenFooterClickListener(this, i));
				v.setOnClickListener(new EvenItemClickListener(this, i));
				v.setTag(holder1);
			} else {
				holder2 = new NewsWithImagesViewHolder(this);
				v = View.inflate(context, R.layout.item_news_list_type_2, null);
				holder2.title = (TextView) v.findViewById(R.id.news_item_title2);
				holder2.source = (TextView) v.findViewById(R.id.news_item_from2);
				holder2.readCount = (TextView) v.findViewById(R.id.news_item_read2);
				holder2.upCount = (TextView) v.findViewById(R.id.news_item_up2);
				holder2.picture1 = (ImageView) v.findViewById(R.id.news_item_picture1);
				holder2.picture2 = (ImageView) v.findViewById(R.id.news_item_picture2);
				holder2.picture3 = (ImageView) v.findViewById(R.id.news_item_picture3);
				holder2.footer = v.findViewById(R.id.news_item_footer);
				holder2.upIcon = (ImageView) v.findViewById(R.id.news_item_up_icon2);
				holder2.footer.setOnClickListener(new OddFooterClickListener(this, i));
				v.setOnClickListener(new OddItemClickListener(this, i));
				v.setTag(holder2);
			}
		} else {
			// The adapter keeps BaseAdapter's single view type, so a recycled view can carry the
			// other layout. The holder class is checked, and the row is inflated anew when it does
			// not match, for example when an odd row's view is offered for position 2.
			if (i % 2 == 0) {
				if (v.getTag() instanceof NewsViewHolder) {
					holder1 = (NewsViewHolder) v.getTag();
				} else {
					holder1 = new NewsViewHolder(this);
					v = View.inflate(context, R.layout.item_news_list_type_1, null);
					holder1.title = (TextView) v.findViewById(R.id.news_item_title);
					holder1.readCount = (TextView) v.findViewById(R.id.news_item_read);
					holder1.upCount = (TextView) v.findViewById(R.id.news_item_up);
					holder1.picture = (ImageView) v.findViewById(R.id.news_item_picture);
					holder1.source = (TextView) v.findViewById(R.id.news_item_from);
					holder1.upIcon = (ImageView) v.findViewById(R.id.news_item_up_icon);
					holder1.footer = v.findViewById(R.id.news_item_footer);
					// A row inflated anew at this point is wired with its own listener classes,
					// not the ones used on first inflate.
					holder1.footer.setOnClickListener(new RecycledEvenFooterClickListener(this, i));
					v.setOnClickListener(new NewsIndexDetailClickListener(this, i));
					v.setTag(holder1);
				}
			} else {
				if( v.getTag() instanceof NewsWithImagesViewHolder){
					holder2 = (NewsWithImagesViewHolder) v.getTag();
				} else {
					holder2 = new NewsWithImagesViewHolder(this);
					v = View.inflate(context, R.layout.item_news_list_type_2, null);
					holder2.title = (TextView) v.findViewById(R.id.news_item_title2);
					holder2.source = (TextView) v.findViewById(R.id.news_item_from2);
					holder2.readCount = (TextView) v.findViewById(R.id.news_item_read2);
					holder2.upCount = (TextView) v.findViewById(R.id.news_item_up2);
					holder2.picture1 = (ImageView) v.findViewById(R.id.news_item_picture1);
					holder2.picture2 = (ImageView) v.findViewById(R.id.news_item_picture2);
					holder2.picture3 = (ImageView) v.findViewById(R.id.news_item_picture3);
					holder2.footer = v.findViewById(R.id.news_item_footer);
					holder2.upIcon = (ImageView) v.findViewById(R.id.news_item_up_icon2);
					holder2.footer.setOnClickListener(new NewsDetailClickListener(this, i));
					v.setOnClickListener(new NewsClickListener(this, i));
					v.setTag(holder2);
				}
			}

		}
		// Refreshed on every bind, on the row and its footer, so their click listeners can find the
		// row this view shows now even after recycling.
		v.setTag(R.string.news_view_item_view_id, i);
		(holder1 != null ? holder1.footer : holder2.footer).setTag(R.string.news_view_item_view_id, i);

		// An even row shows only the first image and clears its picture when there is none, so a
		// reused row does not keep an old image. The read count gets the 人阅 suffix.
		if (holder1 != null) {
			holder1.title.setText(newsList.get(i).getTitle());
			holder1.readCount.setText(newsList.get(i).getRead()+"人阅");
			holder1.upCount.setText(newsList.get(i).getUp());
			holder1.source.setText(newsList.get(i).getFrom());
			
			//新闻图片显示
			if(newsList.get(i).getNews_images() != null && newsList.get(i).getNews_images().size() != 0){
				MovieBaseApplication.getWebHttpSevice().loadImage(newsList.get(i).getNews_images().get(0).getUrl(), holder1.picture);
			} else {
				holder1.picture.setImageDrawable(null);
			}
			// Is_up values "0" and "1" select the two praise icons; a null or any other value
			// leaves the icon from the previous bind.
			if (newsList.get(i).getIs_up() != null) {
				if ("0".equals(newsList.get(i).getIs_up())) {
					holder1.upIcon.setBackgroundResource(R.drawable.sign_praise);
				} else if ("1".equals(newsList.get(i).getIs_up())) {
					holder1.upIcon.setBackgroundResource(R.drawable.sign_praise_del);
				}
			}
		}

		if (holder2 != null) {
			if (newsList.get(i).getIs_up() != null) {
				if ("0".equals(newsList.get(i).getIs_up())) {
					holder2.upIcon.setBackgroundResource(R.drawable.sign_praise);
				} else if ("1".equals(newsList.get(i).getIs_up())) {
					holder2.upIcon.setBackgroundResource(R.drawable.sign_praise_del);
				}
			}

			holder2.title.setText(newsList.get(i).getTitle());
			holder2.readCount.setText(newsList.get(i).getRead()+"人阅");
			holder2.upCount.setText(newsList.get(i).getUp());
			holder2.source.setText(newsList.get(i).getFrom());

			// len stays 0 when the image list is null, so no picture slot is loaded.
			int len = 0;
			if (newsList.get(i).getNews_images() != null) {
				len = newsList.get(i).getNews_images().size();
			}

			// Images 0, 1 and 2 go to picture1, picture2 and picture3, so a list of two fills only
			// the first two slots. A null or empty URL skips just its own slot, and each slot's
			// errors are printed and skipped so the other slots still load.
			if (len > 0) {
				try {
					String imgUrl = newsList.get(i).getNews_images().get(0).getUrl();
					if (!"".equals(imgUrl) && imgUrl != null) {
						MovieBaseApplication.getWebHttpSevice().loadImage(newsList.get(i).getNews_images().get(0).getUrl(), holder2.picture1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (len > 1) {
					try {
						String Url = newsList.get(i).getNews_images().get(1).getUrl();
						if (Url != null && !"".equals(Url)) {
							MovieBaseApplication.getWebHttpSevice().loadImage(newsList.get(i).getNews_images().get(1).getUrl(), holder2.picture2);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if (len > 2) {
					try {
						String BigUrl = newsList.get(i).getNews_images().get(2).getUrl();
						if (!"".equals(BigUrl) && BigUrl != null) {
							MovieBaseApplication.getWebHttpSevice().loadImage(newsList.get(i).getNews_images().get(2).getUrl(), holder2.picture3);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return v;
	}
}
