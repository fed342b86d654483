/*
 * Static helpers for a numeric password screen built from TextViews. initKeyboard attaches one
 * listener to ten digit keys and a delete key, and setText then labels those keys in a freshly
 * shuffled digit order. clearPassWord and deletePassWord keep a row of password cells and a
 * StringBuilder in step. equalStr, isOrderNumeric and isOrderNumeric_ test whether a string is one
 * repeated character or a strictly ascending or descending digit run. The class keeps no state, so
 * each caller passes in its own views and builder; isVisible swaps an empty-data hint with a
 * refresh list, and startActivityForCash opens RandomNumberActivity for a withdrawal.
 */
package com.galletia.ldrefuel.settings.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galletia.common.common.ConstantOnly;
import com.galletia.common.common.Constants;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.mine.ui.RandomNumberActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Tool {

    /**
     * btnArray needs at least ten slots, and the activity's layout must contain all eleven
     * keyboard ids; slot 9 holds the 0 key, not slot 0.
     */
    public static void initKeyboard(final TextView[] btnArray, TextView keyboard_delete , Activity activity, View.OnClickListener onClickListener) {
        btnArray[0] = activity.findViewById(R.id.keyboard_1);
        btnArray[1] = activity.findViewById(R.id.keyboard_2);
        btnArray[2] = activity.findViewById(R.id.keyboard_3);
        btnArray[3] = activity.findViewById(R.id.keyboard_4);
        btnArray[4] = activity.findViewById(R.id.keyboard_5);
        btnArray[5] = activity.findViewById(R.id.keyboard_6);
        btnArray[6] = activity.findViewById(R.id.keyboard_7);
        btnArray[7] = activity.findViewById(R.id.keyboard_8);
        btnArray[8] = activity.findViewById(R.id.keyboard_9);
        btnArray[9] = activity.findViewById(R.id.keyboard_0);
        keyboard_delete = activity.findViewById(R.id.keyboard_delete);

        // One listener serves all eleven views, so it has to tell the keys apart itself.
        btnArray[0].setOnClickListener(onClickListener);
        btnArray[1].setOnClickListener(onClickListener);
        btnArray[2].setOnClickListener(onClickListener);
        btnArray[3].setOnClickListener(onClickListener);
        btnArray[4].setOnClickListener(onClickListener);
        btnArray[5].setOnClickListener(onClickListener);
        btnArray[6].setOnClickListener(onClickListener);
        btnArray[7].setOnClickListener(onClickListener);
        btnArray[8].setOnClickListener(onClickListener);
        btnArray[9].setOnClickListener(onClickListener);
        keyboard_delete.setOnClickListener(onClickListener);
    }

    /**
     * Each key gets the digit at the same index of a new shuffle, so btnArray may hold at most ten
     * views; a longer array runs past the ten-entry numArray.
     */
    public static void setText(TextView[] btnArray) {
        String[] numArray = randomNumber();
        for (int i = 0; i < btnArray.length; i++) {
            btnArray[i].setText(numArray[i]);
        }
    }


    /**
     * 随机生成0-9的混乱数组
     *
     * @return 返回10个0到9的随机数组
     */
    private static String[] randomNumber() {
        Random random = new Random();

        // num only feeds the log line after the loop; the caller receives strArray.
        String num = "";      //我们要的数字字符串的形式
        String strArray[] = new String[10];    //存放10个0到9的随机数
        List<String> list = new ArrayList<String>();    //这里用list比较容易排列成我们想要的数组——strArray
        for (int j = 0; j < 10; j++) {
            list.add(String.valueOf(j));
        }

        // Draws digits without replacement: the list starts as 0 to 9 and each pick removes its
        // digit, so the result holds every digit exactly once. For example, if index 3 is drawn
        // first, "3" is taken and nine digits remain, so the next nextInt bound is 9.
        for (int i = 0; i < 10; i++) {      //给成员为10的数组随机填入数字
            int n = random.nextInt(list.size());    //在list里随机抽一个数字（0~9，不重复）
            num += list.get(n);       //字符串的形式
            strArray[i] = list.get(n);   //数组的形式
            Log.e("strArray-----", "" + strArray[i]);
            list.remove(n);     //移除list中已经被选中的数字，避免下次再被选中
        }
        Log.e("num-----", "" + num);
        return strArray;
    }


    /**
     * 清空底部展示的错误信息
     */
    public static void updateErrorText(TextView errorReasonTv) {
        // Does nothing for a null view, and leaves an already empty view untouched.
        if (errorReasonTv != null && errorReasonTv.getText().length() > 0) {
            errorReasonTv.setText("");
        }
    }
    /**
     * 清空密码
     */
    public static void clearPassWord(TextView[] passwordArray , StringBuilder password) {
        // Empties the builder and every cell together so the two stay in step.
        password.setLength(0);
        for (int i = 0; i < passwordArray.length; i++) {
            passwordArray[i].setText("");
        }
    }


    /**
     * 删除密码
     */
    public static void deletePassWord(TextView[] passwordArray , StringBuilder password) {
        // Walks back from the last cell and blanks the first non-empty one, deleting the builder
        // character at that same index; this assumes the builder holds one character per filled
        // cell, in cell order. As i falls, i < length stays true, so the loop ends only through a
        // break: after one deletion, or at cell 0 when every cell is empty. For example, cells
        // "1","2","","" with builder "12" skip cells 3 and 2, blank cell 1 and leave "1".
        for (int i = passwordArray.length-1; i < passwordArray.length; i--) {
            String word = passwordArray[i].getText().toString();
            if(word!=null && !word.equals("")){
                passwordArray[i].setText("");
                password.delete(i, i+1);
                break;
            }else{
                if(i == 0){
                    break;
                }
            }
        }
    }

    /**
     * 判断是否是重复字符
     */
    public static boolean equalStr(String numOrStr)
    {
        //先将字符串的第一个字符存起来
        boolean result = true;
        // numOrStr must be non-empty, because charAt(0) throws on an empty string. "1111" returns
        // true, "1121" returns false at index 2, and a single character returns true.
        char ch = numOrStr.charAt(0);

        //遍历字符串
        int total = numOrStr.length();
        for(int i=0;i<total;i++)
        {
            //如果有一个字符和字符串的第一个字符不同，说明不是重复字符，直接返回
            if(ch != numOrStr.charAt(i)){
                return false;
            }
        }
        return result;
    }

    /**
     * 判断是否是连续数字
     */
    public static boolean isOrderNumeric(String numberStr) {
        //判断是否都是数字
        for (int i = 0; i < numberStr.length(); i++) {
            // Any non-digit character makes the result false before the order check runs.
            if (!Character.isDigit(numberStr.charAt(i))) {
                return false;
            }
        }
        //判断是否是递增
        int index = numberStr.length();
        // Each digit must be exactly one more than the one before it, with no wrap-around: "1234"
        // is true, while "890" is false because 0 is not 9 + 1. An empty or one-digit string skips
        // every comparison and returns true.
        for (int i = 0; i < index; i++) {
            //如果是第一个数字，就不用比较了,直接赋值设为默认值
            if (i > 0) {   //因为第一个固定是一个数字，所以这里可以直接跳过
                //把当前数字变成int类型整数
                int temp = Integer.parseInt("" + numberStr.charAt(i));
                //把前面一个数字转成int类型整数
                int preValue = Integer.parseInt("" + numberStr.charAt(i - 1));
                //判断是否是递增
                if(temp!=preValue+1){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否是连续数字
     */
    public static boolean isOrderNumeric_(String numberStr) {
        //判断是否都是数字
        for (int i = 0; i < numberStr.length(); i++) {
            if (!Character.isDigit(numberStr.charAt(i))) {
                return false;
            }
        }
        //判断是否是递减
        int index = numberStr.length();
        // Same steps as isOrderNumeric, but each digit must be one less than the one before it:
        // "4321" and "210" are true, and "109" is false at its last step because 9 is not 0 - 1.
        for (int i = 0; i < index; i++) {
            //如果是第一个数字，就不用比较了,直接赋值设为默认值
            if (i > 0) {   //因为第一个固定是一个数字，所以这里可以直接跳过
                //把当前数字变成int类型整数
                int temp = Integer.parseInt("" + numberStr.charAt(i));
                //把前面一个数字转成int类型整数
                int preValue = Integer.parseInt("" + numberStr.charAt(i - 1));
                //判断是否是递减
                if(temp!=preValue-1){
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * isdataNull为false时显示无数据提示，否则显示列表
     */
    public static void isVisible(boolean isdataNull,
                           SmartRefreshLayout mRefreshLayout,
                           TextView tvNoDataHint) {
        if (!isdataNull) {
            tvNoDataHint.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            tvNoDataHint.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // Showing the list again also resets its no-more-data state, so loading more can be
            // triggered again.
            mRefreshLayout.setNoMoreData(false);
        }
    }

    /**
     * 处理提现的公共方法
     */
    public static void startActivityForCash(String bankID, String cashMoney , Activity currentActivity) {
        //跳转到随机数字键盘
        Intent intent = new Intent(currentActivity, RandomNumberActivity.class);
        // The bank id and amount are passed unchanged as string extras under the shared
        // ConstantOnly keys.
        intent.putExtra(ConstantOnly.KEY_BANKID, bankID);
        intent.putExtra(ConstantOnly.KEY_CASHMONEY, cashMoney);
        intent.putExtra("type_name", 2);
        // The result arrives in onActivityResult with REQUEST_BANK_CODE, so the caller must match on
        // that value.
        currentActivity.startActivityForResult(intent,Constants.REQUEST_BANK_CODE);
    }

}
