/*
 * Adds section indexing to BaseCityAdapter by forwarding every section query to the wrapped
 * adapter. That adapter must also implement SectionIndexer, or construction fails with
 * ClassCastException.
 */
package com.dev.view.selectcity;

import android.content.Context;
import android.widget.SectionIndexer;

class SectionIndexerAdapter extends BaseCityAdapter implements SectionIndexer{
  SectionIndexer sectionIndexer;

  @Override
  public int getPositionForSection(int i) {
    return sectionIndexer.getPositionForSection(i);
  }

  @Override
  public int getSectionForPosition(int i) {
    return sectionIndexer.getSectionForPosition(i);
  }

  @Override
  public Object[] getSections() {
    return sectionIndexer.getSections();
  }

  SectionIndexerAdapter(Context context, StickyHeaderAdapter adapter) {
    super(context, adapter);
    // The same object serves as both the header source and the indexer, as CityListAdapter2 does.
    sectionIndexer = (SectionIndexer) adapter;
  }
}
