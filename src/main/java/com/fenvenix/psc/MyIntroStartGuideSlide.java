/*
 * A start guide page that inflates whatever layout id newInstance stored in its argument Bundle;
 * the Bundle, unlike a field, survives when Android recreates the fragment.
 */
package com.fenvenix.psc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One slide of the start guide, showing the layout given to newInstance().
 */
public class MyIntroStartGuideSlide extends Fragment {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    public static MyIntroStartGuideSlide newInstance(int layoutResId) {
        MyIntroStartGuideSlide slide = new MyIntroStartGuideSlide();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view itself.
        return inflater.inflate(getArguments().getInt(ARG_LAYOUT_RES_ID), container, false);
    }
}
