/*
 * A generic base activity. onCreate registers it with ActivityStackManager, builds its view
 * binding by reflection from the subclass's type argument, and wires the first TitleBar in the
 * layout to this activity's click callbacks. It serves presenters as an MvpView that shows one
 * reused loading popup and toasts. It is a CoroutineScope by handing out a main scope's context.
 * onDestroy cancels the OkHttp calls tagged with this activity, then the coroutine scope, then the
 * popup, and leaves the stack before the platform teardown.
 */
package com.galletia.common.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.galletia.common.common.ActivityStackManager;
import com.galletia.common.common.UserInfoMgr;
import com.galletia.common.utils.OkHttpUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base for the app's screens. It inflates the binding named by VB and sets it as the content view,
 * runs coroutines on the main thread until destroy, keeps one loading popup, and on destroy
 * cancels this screen's requests. Written in Java so that callers may read isFinished() as a
 * property too.
 */
public class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements MvpView, CoroutineScope, OnTitleBarListener {

    /**
     * Null until onCreate has run, so getBinding returns null if it is called earlier.
     */
    private VB binding;

    /**
     * Coroutines launched on this activity take this scope's context and its Job, so cancelling
     * the scope in onDestroy cancels them.
     */
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    /**
     * Created on the first showLoading and reused after that, so each activity holds at most one
     * loading popup.
     */
    private LoadingPopupView loadingDialog;

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        // Must run before setContentView and findTitleBar, which both read the binding's root. A
        // subclass with no ViewBinding type argument fails here with IllegalStateException.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        TitleBar titleBar = findTitleBar(binding.getRoot());
        if (titleBar != null) titleBar.setOnTitleBarListener(this);
    }

    /** The layout's TitleBar, if it has one: its clicks come to onLeftClick/onTitleClick/onRightClick. */
    private TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) return (TitleBar) view;
        if (!(view instanceof ViewGroup)) return null;
        // Depth first in child order: a TitleBar anywhere in an earlier child's subtree wins over
        // later siblings.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TitleBar found = findTitleBar(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        // The left button works as back and finishes this activity. Title and right clicks do
        // nothing unless a subclass overrides them.
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    /** VB is read from the subclass's generic argument; its static inflate(LayoutInflater) makes it. */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        // Walks up from the runtime class so that deeper subclasses still find VB. For A extends
        // BaseActivity<ActivityABinding> and B extends A, B's superclass is not parameterized, so
        // the loop moves on to A, whose superclass is. Type variables are skipped because they are
        // not Class instances.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so invoke takes a null receiver.
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class)
                                .invoke(null, getLayoutInflater());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewBinding");
    }

    @Override
    protected void onDestroy() {
        // OkHttpUtils drops the results of calls it finds cancelled, so cancelling first keeps
        // late answers from reaching this screen's callbacks.
        OkHttpUtils.INSTANCE.cancelTag(this);
        CoroutineScopeKt.cancel(mainScope, null);
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public boolean isFinished() {
        // True from the moment finish() is called, not only after destroy, so callers can skip UI
        // work on a closing screen.
        return isFinishing() || isDestroyed();
    }

    @Override
    public void showLoading() {
        // The empty string keeps the title: the default set when the popup was created, or the
        // last non-empty msg.
        showLoading("");
    }

    /** An empty msg keeps the popup's current title. */
    @Override
    public void showLoading(@NonNull String msg) {
        if (loadingDialog == null) {
            loadingDialog = new XPopup.Builder(this).asLoading("请稍候...");
        }
        if (!msg.isEmpty()) {
            loadingDialog.setTitle(msg);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToastLong(@NonNull String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showToastLong(int id) {
        ToastUtils.showLong(id);
    }

    @Override
    public void showToastShort(@NonNull String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showToastShort(int id) {
        ToastUtils.showShort(id);
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard unconditionally. Without a focused view there is no window
            // token, and nothing is done.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Wraps an HTML fragment for a WebView: device-width viewport, images at most full width. */
    public String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /** OK logs out, closes every screen and opens the login screen; cancel only closes the popup. */
    protected void showLoginExpireDialog(String msg) {
        Activity act = this;
        new XPopup.Builder(act)
                .asConfirm("", msg, "取消", "确定", () -> {
                    UserInfoMgr.INSTANCE.logout();
                    ActivityStackManager.getInstance().finishAllActivities();
                    // The login screen is reached through its ARouter path, so this module needs
                    // no compile-time link to it.
                    ARouter.getInstance().build("/user/ui/LoginActivity").navigation();
                    finish();
                }, () -> {
                }, true)
                .show();
    }
}
