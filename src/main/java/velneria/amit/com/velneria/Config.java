/*
 * Holds app-wide display values in mutable static fields: an assembly number, a title, a candidate
 * label, a booth name and a splash background resource id. The getters return these fields and
 * ignore the Context they receive; splashbackground1 has no initializer, so it reads 0 until
 * assigned.
 */
package velneria.amit.com.velneria;

import android.content.Context;

public class Config {

    public static String Assembly_no1="17";

    public static String party_name1="LokSabha Election 2019";
    public static String candidateName1="BJP IT CELL, CG";
    public static String BoothName="";
    public static int splashbackground1;

    public static int getSplashbackground(Context context){
        return splashbackground1;
    }
    public static String getCandidateName(Context context){
        return candidateName1;
    }
    public static String getParty_name(Context context){
        return party_name1;
    }
    public static String getAssembly_no(Context context){return Assembly_no1;}
    public static String getBoothNo () {return BoothName; }
}
