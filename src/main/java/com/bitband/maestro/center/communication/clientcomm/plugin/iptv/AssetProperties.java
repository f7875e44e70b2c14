package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

/**
 * Properties of an asset, as given when it was first added.
 */
public class AssetProperties {
    private int assetID;
    private String assetName;
    private String sourceURL;
    private AssetFormat fileFormat;
    private String destinationDir;
    private boolean encrypted;

    /** Returns the asset's id. */
    public int getAssetID() {
        return assetID;
    }

    /** Sets the asset's id. */
    public void setAssetID(int assetID) {
        this.assetID = assetID;
    }

    /** Returns the asset's name. */
    public String getAssetName() {
        return assetName;
    }

    /** Sets the asset's name. */
    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /** Returns the URL the asset is taken from. */
    public String getSourceURL() {
        return sourceURL;
    }

    /** Sets the URL the asset is taken from. */
    public void setSourceURL(String sourceURL) {
        this.sourceURL = sourceURL;
    }

    /** Returns the asset's file format. */
    public AssetFormat getFileFormat() {
        return fileFormat;
    }

    /** Sets the asset's file format. */
    public void setFileFormat(AssetFormat fileFormat) {
        this.fileFormat = fileFormat;
    }

    /** Returns the directory the asset is put in. */
    public String getDestinationDir() {
        return destinationDir;
    }

    /** Sets the directory the asset is put in. */
    public void setDestinationDir(String destinationDir) {
        this.destinationDir = destinationDir;
    }

    /** Returns whether the asset is encrypted. */
    public boolean isEncrypted() {
        return encrypted;
    }

    /** Sets whether the asset is encrypted. */
    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }
}
