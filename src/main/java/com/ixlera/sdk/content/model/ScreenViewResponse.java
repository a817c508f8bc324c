package com.ixlera.sdk.content.model;

import com.google.gson.annotations.SerializedName;

public class ScreenViewResponse {

    /** The id. */
    @SerializedName("id")
    private String id;

    /** The version. */
    @SerializedName("version")
    private String version;

    /** The parent version. */
    @SerializedName("parentVersion")
    private String parentVersion;

    /** The hash. */
    @SerializedName("hash")
    private String hash;

    /** The name. */
    @SerializedName("name")
    private String name;

    /** The path. */
    @SerializedName("path")
    private String path;

    /** The priority. */
    @SerializedName("priority")
    private Integer priority;

    /** The audience. */
    @SerializedName("audience")
    private Audience audience;

    /** The data. */
    @SerializedName("data")
    private Object data;

    /** The created at. */
    @SerializedName("createdAt")
    private String createdAt;

    /** The updated at. */
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * Gets audience.
     *
     * @return the audience
     */
    public Audience getAudience() {
        // Null when the response carries no audience object.
        return audience;
    }

    /**
     * Gets created at.
     *
     * @return the created at
     */
    public String getCreatedAt() {
        // Returned exactly as the server sent it; no date parsing happens in this class.
        return createdAt;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public Object getData() {
        // The payload keeps no fixed type; Gson usually gives nested maps, lists, strings, numbers
        // and booleans here, so callers must check the type before casting.
        return data;
    }

    /**
     * Gets hash.
     *
     * @return the hash
     */
    public String getHash() {
        return hash;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets parent version.
     *
     * @return the parent version
     */
    public String getParentVersion() {
        return parentVersion;
    }

    /**
     * Gets path.
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public Integer getPriority() {
        // May be null when the response has no priority, so unboxing it straight into an int can
        // throw.
        return priority;
    }

    /**
     * Gets updated at.
     *
     * @return the updated at
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Gets version.
     *
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets audience.
     *
     * @param audience the audience
     */
    public void setAudience(Audience audience) {
        this.audience = audience;
    }

    /**
     * Sets created at.
     *
     * @param createdAt the created at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Sets hash.
     *
     * @param hash the hash
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets parent version.
     *
     * @param parentVersion the parent version
     */
    public void setParentVersion(String parentVersion) {
        this.parentVersion = parentVersion;
    }

    /**
     * Sets path.
     *
     * @param path the path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sets priority.
     *
     * @param priority the priority
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Sets updated at.
     *
     * @param updatedAt the updated at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Sets version.
     *
     * @param version the version
     */
    public void setVersion(String version) {
        this.version = version;
    }

}
