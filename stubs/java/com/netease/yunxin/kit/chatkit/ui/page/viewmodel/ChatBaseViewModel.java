/*
 * Stand-in for the NetEase chat kit's ChatBaseViewModel (not served): the chat page's view model
 * type; the app only declares a field of it.
 */
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.ViewModel;

public class ChatBaseViewModel extends ViewModel {
}
