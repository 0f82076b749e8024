/*
 * Supplies data binding's mapper list: a() builds, on each call, a one-element list holding the
 * base-adapters library's DataBinderMapperImpl.
 */
package io.mbc.presentation;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import r6.a_2;

public class DataBinderMapperImpl extends a_2 {
  static {
    new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List a() {
    ArrayList result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
