/*
 * Supplies the preset names for the configurator's spinner from an internal list that the owning
 * view fills through clear and add. Each change notifies observers at once. Rows are plain text
 * views styled with the owning view's resources and label color.
 */
package com.dev.view.togglebutton.rebound.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.rebound.ui.Util;

import java.util.ArrayList;
import java.util.List;

class ConfigAdapter extends BaseAdapter {

  final SpringConfiguratorView view;

  private final List<String> labels;
  private final Context context;

  public ConfigAdapter(SpringConfiguratorView view, Context context) {
    this.view = view;
    this.context = context;
    labels = new ArrayList<String>();
  }

  public void clear() {
    labels.clear();
    notifyDataSetChanged();
  }

  public void add(String text) {
    labels.add(text);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return labels.size();
  }

  @Override
  public Object getItem(int i) {
    return labels.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    TextView textView;
    // A new TextView is styled only when no recycled view is offered. A reused one already has its
    // padding and color, so only its text is reset below.
    if (view == null) {
      textView = new TextView(context);
      textView.setLayoutParams(new AbsListView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      int padding = Util.dpToPx(12, this.view.getResources());
      textView.setPadding(padding, padding, padding, padding);
      textView.setTextColor(this.view.labelColor);
    } else {
      textView = (TextView) view;
    }
    textView.setText(labels.get(i));
    return textView;
  }
}
