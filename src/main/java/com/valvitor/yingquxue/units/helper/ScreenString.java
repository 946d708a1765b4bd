/*
 * Converts filter selections between a bracketed, comma-separated id string such as "[1,2,3]" and
 * lists, and joins display labels after a fixed prefix. The two assembleArrayString overloads
 * build the bracketed form, StringToList parses it back into integers for a request, and
 * listToString produces the label text.
 */
package com.valvitor.yingquxue.units.helper;

import android.util.Log;

import com.valvitor.yingquxue.OkBean.NewNewHomeBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenString {

    //String 转  String 类型
    public static String assembleArrayString(String s) {
        String[] split = s.split(",");
        // The input is bracketed unchanged: "1,2" gives "[1,2]" and "" gives "[]".
        String news = "[" + s + "]";
        return news;
    }

    //用于把筛选条件 整合成String类型字符串 [1，2，3]
    public static String assembleArrayString(NewNewHomeBean.ResultBean resultBean) {

            if (resultBean.getFixed()==null){
                return "[]";
            }else {
                List<Object> objects = new ArrayList<>();
                objects.addAll(resultBean.getFixed());
                if (objects.size()>0){
                String sTW_4 = "";
                for (NewNewHomeBean.ResultBean.FixedBean j : resultBean.getFixed()) {
                    // An empty accumulator marks the first id, so no leading comma is added; ids 3
                    // and 7 give "[3,7]".
                    if (sTW_4.equals("")) {
                        sTW_4 = j.getId().toString();
                    } else {
                        sTW_4 += "," + j.getId().toString();
                    }
                }
                    String array = "[" + sTW_4 + "]";
                    return array;
                } else {
                    return "[]";
                }
            }
    }

    //把字符串用“、”连接，前面加上“筛选条件：”
    public static String listToString(List<String> stringList){
        // An empty list returns the prefix alone; ["A","B"] gives the prefix followed by "A、B".
        if (stringList.size()>0){
            String string = "";
            for (String list: stringList) {
                if (string.equals("")){
                    string = list;
                }else {
                    string = string + "、"+ list ;
                }
            }
            return "筛选条件：" + string;
        }else {
            return "筛选条件：";
        }
    }


    //把String类型字符串 [1，2，3]转化为 List<Integer> 类型 接口传值用
    public static List StringToList(String s){
        List<Integer> integers = new ArrayList<>();
        try {
            Log.d("=-=-=-=-=-=-=",s);
            String substring1 = s.replace("[", "");
            String substring2 = substring1.replace("]", "");
            Log.d("=-=-=-=-=-=-=",substring2);
            // Brackets are removed anywhere in the string before splitting. "[]" splits into one
            // empty piece, which Integer.valueOf rejects, so the result is an empty list;
            // "[1,x,3]" yields [1].
            String[] split = substring2.split(",");
            for (String ss:split) {
                integers.add(Integer.valueOf(ss));
            }
        }catch (Exception e){
            // 解析失败时返回已解析的部分
        }


        return integers;
    }

}
