/*
 * Gson model for the ads response: a status string, a message and the list of Ad entries.
 */
package free.redbox.apps.lighthousephotoframe.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Adstatus {

@SerializedName("status")
@Expose
private String status;
@SerializedName("message")
@Expose
private String message;
@SerializedName("ads")
@Expose
private List<Ad> ads = null;

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public List<Ad> getAds() {
return ads;
}

public void setAds(List<Ad> ads) {
this.ads = ads;
}

}
