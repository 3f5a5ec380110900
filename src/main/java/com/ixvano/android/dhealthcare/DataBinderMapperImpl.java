/*
 * Maps the splash layout resource to a local data-binding id and lists the base-adapter mapper as
 * its one dependency. The binder, tag and BR-id lookups return null or 0, so this mapper supplies
 * no bindings itself.
 */
package com.ixvano.android.dhealthcare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * Capacity 1 matches the one entry the static block puts in, R.layout.activity_splash mapped to
   * 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    try {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    } catch (DataBinderMapperImpl$Exception e) {
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    try {
      // Capacity 1 fits the single mapper added; if DataBinderMapperImpl$Exception is thrown, the
      // caller receives null instead of a list.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    } catch (DataBinderMapperImpl$Exception e) {
    return null;
    }
  }

  // The splash layout is a plain layout (no data-binding tags): no binding, tag or BR id to map.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag, including null, maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
