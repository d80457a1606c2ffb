/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding class
 * for this module's six activity layouts. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the binding. getLayoutId runs the reverse path
 * from tag to resource id, and convertBrIdToString names the ids declared in BR. The resource-id
 * table, the tag table and the switch cases must stay in step when a layout is added.
 */
package com.lanrabex.scantranslate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.databinding.ActivityHistoryBindingImpl;
import com.lanrabex.scantranslate.databinding.ActivityHistoryDetailBindingImpl;
import com.lanrabex.scantranslate.databinding.ActivityMainBindingImpl;
import com.lanrabex.scantranslate.databinding.ActivityPrivacyBindingImpl;
import com.lanrabex.scantranslate.databinding.ActivitySplashBindingImpl;
import com.lanrabex.scantranslate.databinding.ActivityTranslationResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPRIVACY = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTRANSLATIONRESULT = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation_result, LAYOUT_ACTIVITYTRANSLATIONRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three library mappers added below, whose bindings this module
    // also relies on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jnsh.tool.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 3 (LAYOUT_ACTIVITYMAIN), while an unrelated
    // layout id maps to 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against its expected variant, so
        // this fails loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          // The tag names a layout variant this mapper was not built for, so binding it to
          // ActivityHistoryBindingImpl would mismatch the view hierarchy.
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATIONRESULT: {
          if("layout/activity_translation_result_0".equals(tag)) {
            return new ActivityTranslationResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation_result is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view returns null from this
      // overload after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag is absent from the map and comes back as null, which is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the 0 and 1 registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Keys must equal the BR constants, where _all is 0 and listener is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root-view tags that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_history_0", com.lanrabex.scantranslate.R.layout.activity_history);
      sKeys.put("layout/activity_history_detail_0", com.lanrabex.scantranslate.R.layout.activity_history_detail);
      sKeys.put("layout/activity_main_0", com.lanrabex.scantranslate.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_0", com.lanrabex.scantranslate.R.layout.activity_privacy);
      sKeys.put("layout/activity_splash_0", com.lanrabex.scantranslate.R.layout.activity_splash);
      sKeys.put("layout/activity_translation_result_0", com.lanrabex.scantranslate.R.layout.activity_translation_result);
    }
  }
}
