package rennetec.iphonelauncher.ilauncher.phonelauncher;

/**
 * One house ad read from the database: the app's name, its image url and its store url.
 */
public class AdsModel {
    public String name;
    public String imgurl;
    public String playurl;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPlayurl() {
        return playurl;
    }
}
