/*
 * Gson model wrapping the package_types string list that AddCourierDetail loads into its spinner.
 */
package com.zalsavex.driver.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageType {

    @SerializedName("package_types")
    @Expose
    private List<String> packageTypes;

    public List<String> getPackageTypes() {
        return packageTypes;
    }
}
