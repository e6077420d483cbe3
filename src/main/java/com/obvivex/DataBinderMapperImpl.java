/*
 * Answers data-binding lookups for this module and hands other modules' work to three further
 * mappers. Layout and BR lookups read static tables. The layout-tag map starts empty and the BR
 * table holds only id 0, so unknown keys yield 0 or null rather than a binding.
 */
package com.obvivex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray viewIdTags = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so the tag check can only throw for a
    // layoutId given a positive entry; every other case returns null.
    if(viewIdTags.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null is returned for a null or empty array, an unlisted layout, or a tagged first view; only
    // an untagged first view of a listed layout throws.
    if(views == null || views.length == 0 || viewIdTags.get(layoutId) <= 0 || views[0].getTag() != null) {
        return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BrIds.brNameMap.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.frame.mvvm.DataBinderMapperImpl());
    result.add(new com.weather.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIds {
    public static final SparseArray<String> brNameMap = new SparseArray<String>(1);

    static {
      brNameMap.put(0, "_all");
    }
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
