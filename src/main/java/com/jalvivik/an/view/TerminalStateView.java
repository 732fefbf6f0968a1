/*
 * Shows a state label whose text and two lines, vLineHeng and vLineShu, are tinted by a numeric
 * type, and can swap the visible line with a two-step scale animation. Each constructor inflates
 * the bound layout through initView, so binding exists before any setter runs. setContent sets the
 * text and then the colours for the type. setNotClickShow shows vLineShu, hides vLineHeng, drops
 * the background and uses color_666666 for the text. setOnclickListener runs the animation, which
 * shrinks vLineShu and then grows vLineHeng.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalvivik.an.R;
import com.jalvivik.an.databinding.LayoutTerminalStateViewBinding;

public class TerminalStateView extends RelativeLayout
{
    private LayoutTerminalStateViewBinding binding;

    public TerminalStateView(Context context)
    {
        super(context);
        initView();
    }

    public TerminalStateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public TerminalStateView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView()
    {
        // The last argument attaches the inflated layout to this RelativeLayout, so its views
        // become children of this view.
        binding = LayoutTerminalStateViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    public void setContent(String content, int type)
    {
        binding.tvState.setText(content);
        setStateColor(type);
    }


    public void setNotClickShow()
    {
        binding.vLineHeng.setVisibility(GONE);
        binding.vLineShu.setVisibility(VISIBLE);
        binding.rlState.setBackground(null);
        binding.tvState.setTextColor(getResources().getColor(R.color.color_666666));
    }


    public void setTextColor(int color)
    {
        // Changes only the text colour; a later setContent or setStateColor with a type from 0 to
        // 5 replaces it.
        binding.tvState.setTextColor(color);
    }


    public void setOnclickListener(int type)
    {
        // Each call gives rlState its background again and replays the full swap from vLineShu to
        // vLineHeng.
        setValueAnimator(binding.vLineShu, binding.vLineHeng);
    }


    private void setValueAnimator(final View view, final View view1)
    {
        binding.rlState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.factory_white_r6_top_radius));
        // vLineShu is made visible and opaque first because an earlier run leaves it GONE.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1);
        // The first step shrinks the view to zero about its bottom-left corner over 400 ms; the
        // second step grows view1 from its top-left corner over another 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0f, 1, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f);
        //设置动画持续时长
        scaleAnimation.setDuration(400);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // A ScaleAnimation changes only drawing, not visibility, so the shrunk view is
                // hidden here; without this it would reappear at full size once the animation
                // ends.
                view.setVisibility(GONE);
                view1.setVisibility(View.VISIBLE);
                view1.setAlpha(1);
                ScaleAnimation scaleAnimation1 = new ScaleAnimation(0f, 1f, 0f, 1, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f);
                //设置动画持续时长
                scaleAnimation1.setDuration(400);
                view1.startAnimation(scaleAnimation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        view.startAnimation(scaleAnimation);
    }


    public void setStateColor(int type)
    {
        // Types 0 to 5 each apply one colour to both lines and the text; any other type leaves the
        // current colours as they are.
        switch (type)
        {
            case 0:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_25E89D));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_25E89D));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_25E89D));
                break;
            case 1:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_2348DB));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_2348DB));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_2348DB));
                break;
            case 2:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_E8CC2C));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_E8CC2C));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_E8CC2C));
                break;
            case 3:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_00CCFF));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_00CCFF));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_00CCFF));
                break;
            case 4:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_CC1B00));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_CC1B00));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_CC1B00));
                break;
            case 5:
                binding.vLineHeng.setBackgroundColor(getResources().getColor(R.color.color_554C59));
                binding.vLineShu.setBackgroundColor(getResources().getColor(R.color.color_554C59));
                binding.tvState.setTextColor(getResources().getColor(R.color.color_554C59));
                break;
        }
    }
}
