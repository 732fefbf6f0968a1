/*
 * Custom title bar that inflates its own layout into itself and then drives the child views found
 * in it: two image buttons, a title, left and right text labels, and a line label paired with a
 * background view. Each constructor calls init, so the child references are set before any setter
 * runs, and every setter assumes the layout holds all seven ids. Later calls simply overwrite
 * earlier ones on the same child.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;

public class TitleBar extends RelativeLayout {

  private ImageView mLeftBtn;
  private TextView mTitleTv;
  public ImageView mRight_btn;
  private TextView tvRight;
  private TextView tvLeft;
  private TextView viewLine;
  private View vBg;

  public TitleBar(Context context) {
    super(context);
    init();
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Passing this as the root attaches the inflated layout as children of the bar, which is why
    // the findViewById calls after it can find them.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar, this);
    mLeftBtn = findViewById(R.id.left_btn);
    mTitleTv = findViewById(R.id.title_tv);
    mRight_btn = findViewById(R.id.right_btn);
    tvRight = findViewById(R.id.tv_right);
    tvLeft = findViewById(R.id.left_tv);
    viewLine = findViewById(R.id.view_line);
    vBg = findViewById(R.id.v_bg);
  }

  public void initInitLeftBtn(String title, OnClickListener onClickListener) {
    // INVISIBLE hides the right button but keeps its space in the layout; this setup wires only
    // the left button.
    mRight_btn.setVisibility(INVISIBLE);
    mTitleTv.setText(title);
    mLeftBtn.setOnClickListener(onClickListener);
  }

  public void initInitRightBtn(String title, OnClickListener onClickListener) {
    mLeftBtn.setVisibility(INVISIBLE);
    mTitleTv.setText(title);
    mRight_btn.setOnClickListener(onClickListener);
  }


  public void setLeftBtnAndRightBtn(int leftBtnPic, int rightBtnPic) {
    mLeftBtn.setImageResource(leftBtnPic);
    mRight_btn.setImageResource(rightBtnPic);
  }

  public void setRightBtn(int rightBtnPic) {
    mRight_btn.setImageResource(rightBtnPic);
  }

  //显示和隐藏右侧按钮
  public void setRightBtnVisible(int visible) {
    // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it unchanged.
    mRight_btn.setVisibility(visible);
  }


  public void setLeftBtnListener(OnClickListener onClickListener) {
    mLeftBtn.setOnClickListener(onClickListener);
  }

  public void setRightBtnListener(OnClickListener onClickListener) {
    mRight_btn.setOnClickListener(onClickListener);
  }


  public void setTvRightListener(OnClickListener onClickListener) {
    tvRight.setOnClickListener(onClickListener);
  }

  public void setLeftTvListener(OnClickListener onClickListener) {
    tvLeft.setOnClickListener(onClickListener);
  }

  public void setTitle(String title) {
    mTitleTv.setText(title);
  }

  public void setLeftBtn(int sourceId) {
    mLeftBtn.setImageResource(sourceId);
  }

  //隐藏返回按钮
  public void setLeftBtnGone() {
    mLeftBtn.setVisibility(GONE);
  }

  //显示返回按钮
  public void setLeftBtnVisible() {
    mLeftBtn.setVisibility(VISIBLE);
  }

  public void setTitleColor(int color) {
    mTitleTv.setTextColor(color);
  }

  public void setTvRight(String string) {
    tvRight.setText(string);
  }

  public void setTvRightVisible(int visible) {
    tvRight.setVisibility(visible);
  }

  public void setTvRightClickAndAlpha(boolean hasClick) {
    // Enabled shows the right text fully opaque; disabled dims it to half alpha and stops its
    // clicks, so a listener set through setTvRightListener will not fire.
    if(hasClick) {
      tvRight.setAlpha(1.0f);
      tvRight.setEnabled(true);
    } else {
      tvRight.setAlpha(0.5f);
      tvRight.setEnabled(false);
    }
  }

  public void setTvLeft(String string) {
    tvLeft.setText(string);
  }

  public void setTvLeftVisible(int visible) {
    tvLeft.setVisibility(visible);
  }

  public void setViewLine(int visible, Drawable drawable, String text, int color) {
    // One visibility value drives both the line label and the background view, so they show or
    // hide together; the drawable goes to the background view, not the label.
    viewLine.setVisibility(visible);
    vBg.setVisibility(visible);
    viewLine.setText(text);
    viewLine.setTextColor(color);
    vBg.setBackground(drawable);
  }
}
