/*
 * Holds a fixed table of background-image addresses inside the app's bundled assets, built once
 * from a folder prefix and a file extension. Callers pick an entry by index, and nothing here
 * changes at runtime.
 */
package br.com.eldetia.bibliasagrada.classes;

public final class ImagensBackground {

    static final String BASE = "file:///android_asset/imagens/";
    static final String EXT = ".jpg";

    /**
     * The private constructor leaves the class usable only through its static members.
     */
    private ImagensBackground() {}

    /**
     * Index i holds image number i+1, so the 46 valid indices run from 0 to 45; URLS[45], for
     * example, points to 46.jpg in the imagens asset folder.
     */
    public static final String[] URLS = {
            BASE + "1" + EXT,  BASE + "2" + EXT,
            BASE + "3" + EXT,  BASE + "4" + EXT,
            BASE + "5" + EXT,  BASE + "6" + EXT,
            BASE + "7" + EXT,  BASE + "8" + EXT,
            BASE + "9" + EXT,  BASE + "10" + EXT,
            BASE + "11" + EXT, BASE + "12" + EXT,
            BASE + "13" + EXT, BASE + "14" + EXT,
            BASE + "15" + EXT, BASE + "16" + EXT,
            BASE + "17" + EXT, BASE + "18" + EXT,
            BASE + "19" + EXT, BASE + "20" + EXT,
            BASE + "21" + EXT, BASE + "22" + EXT,
            BASE + "23" + EXT, BASE + "24" + EXT,
            BASE + "25" + EXT, BASE + "26" + EXT,
            BASE + "27" + EXT, BASE + "28" + EXT,
            BASE + "29" + EXT, BASE + "30" + EXT,
            BASE + "31" + EXT, BASE + "32" + EXT,
            BASE + "33" + EXT, BASE + "34" + EXT,
            BASE + "35" + EXT, BASE + "36" + EXT,
            BASE + "37" + EXT, BASE + "38" + EXT,
            BASE + "39" + EXT, BASE + "40" + EXT,
            BASE + "41" + EXT, BASE + "42" + EXT,
            BASE + "43" + EXT, BASE + "44" + EXT,
            BASE + "45" + EXT, BASE + "46" + EXT
    };
}
