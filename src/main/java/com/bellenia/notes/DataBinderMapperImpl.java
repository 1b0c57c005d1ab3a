/*
 * Maps layout resource IDs to data-binding classes. A static table turns each known layout into a
 * local index from 1 to 5, and b checks the root view's tag against that layout before it builds
 * the binding. collectDependencies adds the base adapters mapper, so its layouts are looked up as
 * well. Layouts not in the table give null rather than an error.
 */
package com.bellenia.notes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.NoteEditBinding2;
import app.binding.NoteEditBindingImpl;
import app.binding.NoteItemBinding;
import app.binding.NoteListBinding;
import app.binding.SettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these, and
   * the indexes start at 1 to keep that case apart.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_edit_note, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_new_note, 3);
    layoutIds.put(R.layout.activity_settings, 4);
    layoutIds.put(R.layout.row_note, 5);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Example: R.layout.row_note gives 5, so the view needs the tag "layout/row_note_0" and gets a
    // NoteItemBinding. Any other layout gives 0 and falls through to the final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_edit_note_0".equals(tag)) {
            return new NoteEditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_note is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NoteListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_new_note_0".equals(tag)) {
            return new NoteEditBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_new_note is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/row_note_0".equals(tag)) {
            return new NoteItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for row_note is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the lookup, since there is no first view to read a tag
    // from.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
