/*
 * The app's top-level binding mapper. It owns no layouts itself and lists three mappers whose
 * layouts it depends on. With nothing put into its own table here, every lookup returns 0, so `b`
 * returns null and each layout is handled by the dependencies.
 */
package ru.taltenia.mbc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fensanix.sdk.DataBinderMapperImpl());
    result.add(new com.brarono.mostbetcash.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // The missing-tag error fires only for a layout id registered in this class's own table.
    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
