/*
 * Four label arrays indexed by a score from 1 to 5, with an empty entry at index 0 so a score can
 * be used directly as the index.
 */
package com.teldezo.business_steering.mode.response.meta;

public class ElementBena {
    public static String[] getStarName = {"","非常差 ","差","一般","好","非常好"};
    public static String[] getEnvName = {"","特别差 ","有点差","还可以","比较好","非常好"};
    public static String[] getDespName = {"","不靠谱 ","不相符","还可以","较符合","很符合"};
    public static String[] getEffName = {"","特别低 ","有点低","还可以","比较高","非常高"};
}
