/*
 * Provides the chat input bar, which switches between typed text, hold-to-talk voice recording and
 * an extra panel, and hands each result to the static MyChatTeamActivity.instance. Pressing send
 * in the text field sends non-empty text and clears the field. A TextWatcher records where each
 * edit happened and reports it to the activity's afterTextChanged. The two voice targets,
 * inputAudioTv and recordButton, share one lazily created AudioRecorder and one opViewRect:
 * pressing starts a recording, and releasing completes it with a flag saying whether the finger
 * left the view. The recorder callback passes each successful recording to the activity's
 * sendAudio.
 */
package com.jalvivik.an.fragment;

import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivik.an.activity.MyChatTeamActivity;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentChatBottomViewBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;

import java.io.File;

import permissions.dispatcher.PermissionUtils;

public class MyChatBottomViewFragment extends BaseBindingFragment<FragmentChatBottomViewBinding> {

    protected ChatBaseViewModel viewModel;
    /**
     * Created by startTimer on each recordButton press and cancelled by stopTimer on release; it
     * drives only the progress bar.
     */
    CountDownTimer countDownTimer;
    /**
     * Null until the first press on either voice target, then reused by both touch handlers and by
     * the callback when the maximum time is reached.
     */
    private AudioRecorder mAudioRecorder;
    /**
     * True when the last edit removed more characters than it inserted; set in beforeTextChanged
     * and read in afterTextChanged.
     */
    private boolean delete;
    /**
     * The position and the inserted and removed lengths of the last edit, copied from
     * onTextChanged so afterTextChanged can report them.
     */
    private int editTextStart;
    private int editTextCount;
    private int editTextBefore;
    /**
     * The file and length of the most recent successful recording, set in onRecordSuccess.
     */
    File File;
    long Length;
    /**
     * True when the finger was released outside the pressed voice view; this value is passed to
     * completeRecord.
     */
    private boolean inRecordOpView;
    /**
     * Maximum recording length in seconds, given to the recorder and used as the denominator for
     * progress.
     */
    private final int recordMaxDuration = 60;
    /**
     * Reused on every release to hold the pressed view's on-screen bounds.
     */
    final Rect opViewRect = new Rect();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

                //语音消息
                getBinding().inputAudioRb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches to voice mode by hiding the audio toggle and text field and
                        // showing the keyboard toggle and hold-to-talk area; the keyboard listener
                        // below reverses exactly these four changes.
                        getBinding().inputAudioRb.setVisibility(View.GONE);
                        getBinding().inputEt.setVisibility(View.GONE);
                        getBinding().inputKeyboardRb.setVisibility(View.VISIBLE);
                        getBinding().inputAudioTv.setVisibility(View.VISIBLE);
                    }
                });

                //文字消息
                getBinding().inputKeyboardRb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().inputKeyboardRb.setVisibility(View.GONE);
                        getBinding().inputEt.setVisibility(View.VISIBLE);
                        getBinding().inputAudioRb.setVisibility(View.VISIBLE);
                        getBinding().inputAudioTv.setVisibility(View.GONE);
                    }
                });

                //更多消息
                getBinding().inputMoreRb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((MyChatTeamActivity) getActivity()).scrollBottom();
                        // The list is scrolled to the bottom first, then the panel is toggled;
                        // opening it also shows rlTerminalView, but closing it leaves that view as
                        // it is.
                        if (getBinding().inputMoreLayout.getVisibility() == View.VISIBLE) {
                            getBinding().inputMoreLayout.setVisibility(View.GONE);
                        } else {
                            getBinding().inputMoreLayout.setVisibility(View.VISIBLE);
                            getBinding().rlTerminalView.setVisibility(View.VISIBLE);
                        }
                    }
                });

                //文字输入框
                getBinding().inputEt.requestFocus();
                getBinding().inputEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
                getBinding().inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            String str = String.valueOf(getBinding().inputEt.getText());
                            // Empty text only shows an error toast and is not sent; the field is
                            // cleared in both cases.
                            if(str == null || str.equals("")){
                                ToastUtils.showErrorImageToast(MyChatTeamActivity.instance,"不能发空信息");
                            }else {
                                MyChatTeamActivity.instance.sendMessage(str);
                            }
                            // 清空输入框中的内容
                            getBinding().inputEt.setText("");
                            // Returning true consumes the send action; any other action returns
                            // false so the default handling still runs.
                            return true;
                        }
                        return false;
                    }
                });
                getBinding().inputEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // For example, replacing three selected characters with one gives count 3
                        // and after 1, so the edit counts as a deletion.
                        delete = count > after;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        editTextStart = start;
                        editTextCount = count;
                        editTextBefore = before;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reports the removed length for deletions and the inserted length
                        // otherwise; for example, typing two characters at position 5 calls
                        // afterTextChanged(s, 5, 2, false).
                        MyChatTeamActivity.instance.afterTextChanged(s, editTextStart, delete ? editTextBefore : editTextCount, delete);
                    }
                });

        //语音录制
        getBinding().inputAudioTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The permission request does not block, so startRecord below still runs
                        // in the same press whether or not the permission has been granted.
                        if (!PermissionUtils.hasSelfPermissions(getActivity(), "android.permission.RECORD_AUDIO")) {
                            MyChatBottomViewFragmentPermissionsDispatcher.getAudioPermissionWithPermissionCheck(MyChatBottomViewFragment.this);
                        }

                        // Only this voice path clears the activity's selected terminal name, code
                        // and id before recording; the recordButton path leaves them set.
                        MyChatTeamActivity.instance.selectTerminalName = "";
                        MyChatTeamActivity.instance.selectTerminalCode = "";
                        MyChatTeamActivity.instance.selectDeId = "";

                        if(mAudioRecorder == null) {
                            // Records AAC audio with a 60-second limit and reports to the shared
                            // callback below.
                            mAudioRecorder = new AudioRecorder(getContext(), RecordType.AAC, recordMaxDuration, callback);
                        }
                        mAudioRecorder.startRecord();
                        getBinding().rlCancelAudio.setVisibility(View.VISIBLE);
                        break;
                    // ACTION_CANCEL is handled like ACTION_UP, as on recordButton.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Raw coordinates are screen-relative, like getLocationOnScreen, so both
                        // are in the same space; for example, a 300x120 view at (100, 1800) gives
                        // the rect (100, 1800, 400, 1920), and a release at (250, 1700) lies
                        // outside it, so the flag is true.
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        //获得控件在屏幕中的位置
                        int[] location = new int[2];
                        getBinding().inputAudioTv.getLocationOnScreen(location);
                        int leftMost = location[0];
                        int topMost = location[1];
                        int rightMost = leftMost + getBinding().inputAudioTv.getWidth();
                        int bottomMost = topMost + getBinding().inputAudioTv.getHeight();
                        opViewRect.left = leftMost;
                        opViewRect.top = topMost;
                        opViewRect.right = rightMost;
                        opViewRect.bottom = bottomMost;
                        //是否在控件外面
                        inRecordOpView = !opViewRect.contains(x, y);
                        mAudioRecorder.completeRecord(inRecordOpView);
                        getBinding().rlCancelAudio.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Returning true for every event, including ACTION_DOWN, keeps this view receiving
                // the later UP or CANCEL for the same gesture.
                return true;
            }
        });

        //获取终端列表
        getBinding().rlTerminalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyChatTeamActivity.instance.getListTerminal();
            }
        });

        //语音按钮
        getBinding().recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!PermissionUtils.hasSelfPermissions(getActivity(), "android.permission.RECORD_AUDIO")) {
                            MyChatBottomViewFragmentPermissionsDispatcher.getAudioPermissionWithPermissionCheck(MyChatBottomViewFragment.this);
                        }
                        if(mAudioRecorder == null) {
                            mAudioRecorder = new AudioRecorder(getContext(), RecordType.AAC, recordMaxDuration, callback);
                        }
                        mAudioRecorder.startRecord();

                        getBinding().recordTip.setVisibility(View.VISIBLE);
                        getBinding().progressBar.setVisibility(View.VISIBLE);
                        getBinding().progressBar.setProgress(0);
                        // Runs the progress timer for 60 seconds, matching recordMaxDuration.
                        startTimer(60 * 1000);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        //获得控件在屏幕中的位置
                        int[] location = new int[2];
                        getBinding().recordButton.getLocationOnScreen(location);
                        int leftMost = location[0];
                        int topMost = location[1];
                        int rightMost = leftMost + getBinding().recordButton.getWidth();
                        int bottomMost = topMost + getBinding().recordButton.getHeight();
                        opViewRect.left = leftMost;
                        opViewRect.top = topMost;
                        opViewRect.right = rightMost;
                        opViewRect.bottom = bottomMost;
                        //是否在控件外面
                        inRecordOpView = !opViewRect.contains(x, y);
                        mAudioRecorder.completeRecord(inRecordOpView);
                        getBinding().recordTip.setVisibility(View.GONE);
                        getBinding().progressBar.setVisibility(View.GONE);
                        // Cancelling stops further onTick calls, so a hidden bar is not updated
                        // after release.
                        stopTimer();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void startTimer(long duration) {
        // Ticks once per second; onFinish does nothing, so the bar stays at its last tick value.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                    // Elapsed whole seconds as a percentage of the limit, using integer division;
                    // for example, 45000 ms remaining gives (60 - 45) * 100 / 60 = 25.
                    int progress = (recordMaxDuration - (int) (millisUntilFinished / 1000)) * 100 / recordMaxDuration;
                    Log.i("进度条长度2",""+progress);
                    getBinding().progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only onRecordSuccess and onRecordReachedMaxTime take action; the other callbacks only write
     * to the log.
     */
    IAudioRecordCallback callback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            Log.i("","初始化回调");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            Log.i("录音文件地址",audioFile+"");
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // Keeps the file and length, then sends them at once through the activity.
            File = audioFile;
            Length = audioLength;
            MyChatTeamActivity.instance.sendAudio(audioFile, audioLength);
        }

        @Override
        public void onRecordFail() {
            Log.i("录音结束", "出错");
        }

        @Override
        public void onRecordCancel() {
            Log.i("录音结束", "用户主动取消录音");
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            // Called when a recording reaches recordMaxDuration while it is still held, so the
            // recording is finished here instead of on release.
            Log.i("录音结束", "到达指定的最长录音时间");
            mAudioRecorder.completeRecord(false); //直接finish
            mAudioRecorder.handleEndRecord(true, maxTime); //自动发送
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher after super, so a granted RECORD_AUDIO request ends
        // in getAudioPermission.
        MyChatBottomViewFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dispatcher calls this once RECORD_AUDIO is held or has just been granted; recording is
     * started only by the touch handlers.
     */
    public void getAudioPermission() {

    }
}
