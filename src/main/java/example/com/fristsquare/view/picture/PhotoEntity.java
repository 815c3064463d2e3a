package example.com.fristsquare.view.picture;

import java.io.Serializable;

/**
 * One picture handed to LookBigImgActivity; bendi is 1 when img_url holds an address to show.
 */
public class PhotoEntity implements Serializable {
    private String id;
    private String img_url;
    public int bendi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
