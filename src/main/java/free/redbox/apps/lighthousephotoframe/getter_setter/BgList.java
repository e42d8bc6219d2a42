/*
 * Holds a single int image id through a plain getter and setter.
 */
package free.redbox.apps.lighthousephotoframe.getter_setter;

public class BgList {

    private  int img_id;

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }
}
