/*
 * Gson model for one entry of the ads list, each field bound to its JSON key by @SerializedName
 * and reached through plain getters and setters.
 */
package free.redbox.apps.lighthousephotoframe.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ad {

@SerializedName("ads_id")
@Expose
private Integer adsId;
@SerializedName("name")
@Expose
private String name;
@SerializedName("imageLink")
@Expose
private String imageLink;
@SerializedName("appLink")
@Expose
private String appLink;
@SerializedName("image")
@Expose
private Object image;
@SerializedName("user_id")
@Expose
private Integer userId;

public Integer getAdsId() {
return adsId;
}

public void setAdsId(Integer adsId) {
this.adsId = adsId;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getImageLink() {
return imageLink;
}

public void setImageLink(String imageLink) {
this.imageLink = imageLink;
}

public String getAppLink() {
return appLink;
}

public void setAppLink(String appLink) {
this.appLink = appLink;
}

public Object getImage() {
return image;
}

public void setImage(Object image) {
this.image = image;
}

public Integer getUserId() {
return userId;
}

public void setUserId(Integer userId) {
this.userId = userId;
}

}
