/*
 * Gson model of a courier delivery: receiver, pickup and delivery instructions, and package
 * details. Snake_case JSON keys map to camelCase fields. Every field is a String, even the box
 * count and dimensions, so callers parse the numbers and get null for absent keys. Most keys match
 * the form parts AddCourierDetail uploads. The image is the exception: it is read back as
 * package_image_url but sent as a package_image file part.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourierDetail {

    @SerializedName("receiver_name")
    @Expose
    private String receiverName;
    @SerializedName("receiver_phone")
    @Expose
    private String receiverPhone;
    @SerializedName("pickup_instruction")
    @Expose
    private String pickupInstruction;
    @SerializedName("delivery_instruction")
    @Expose
    private String deliveryInstruction;
    @SerializedName("package_type")
    @Expose
    private String packageType;
    /**
     * Text such as "3" is kept as a string and never converted here.
     */
    @SerializedName("no_of_box")
    @Expose
    private String noOfBox;
    @SerializedName("box_height")
    @Expose
    private String boxHeight;
    @SerializedName("box_width")
    @Expose
    private String boxWidth;
    @SerializedName("box_weight")
    @Expose
    private String boxWeight;
    @SerializedName("package_image_url")
    @Expose
    private String packageImageUrl;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getPickupInstruction() {
        return pickupInstruction;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getNoOfBox() {
        return noOfBox;
    }

    public String getBoxHeight() {
        return boxHeight;
    }

    public String getBoxWidth() {
        return boxWidth;
    }

    public String getBoxWeight() {
        return boxWeight;
    }

    public String getPackageImageUrl() {
        return packageImageUrl;
    }
}
