package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for Vibe.
 * <p/>
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 */
public final class Vibe extends com.google.api.client.json.GenericJson implements Comparable<Vibe> {

    static {
        // Registers null placeholders for the list element classes
        com.google.api.client.util.Data.nullOf(Comment.class);
        // Both list element classes are registered when Vibe loads, so JSON null entries in
        // comments and pictures can be represented.
        com.google.api.client.util.Data.nullOf(Picture.class);
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Boolean active;

    /**
     * @return value or {@code null} for none
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * @param active active or {@code null} for none
     */
    public Vibe setActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Comment> comments;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Comment> getComments() {
        return comments;
    }

    /**
     * @param comments comments or {@code null} for none
     */
    public Vibe setComments(java.util.List<Comment> comments) {
        this.comments = comments;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer commentsSize;

    /**
     * @return value or {@code null} for none
     */
    public Integer getCommentsSize() {
        // Kept apart from the comments list; nothing here keeps it equal to comments.size().
        return commentsSize;
    }

    /**
     * @param commentsSize commentsSize or {@code null} for none
     */
    public Vibe setCommentsSize(Integer commentsSize) {
        this.commentsSize = commentsSize;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private com.google.api.client.util.DateTime createdAt;

    /**
     * @return value or {@code null} for none
     */
    public com.google.api.client.util.DateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * @param createdAt createdAt or {@code null} for none
     */
    public Vibe setCreatedAt(com.google.api.client.util.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long creatorId;

    /**
     * @return value or {@code null} for none
     */
    public Long getCreatorId() {
        // @JsonString: sent as a quoted string, e.g. 42 as "42". A bare number is rejected when
        // parsing.
        return creatorId;
    }

    /**
     * @param creatorId creatorId or {@code null} for none
     */
    public Vibe setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String description;

    /**
     * @return value or {@code null} for none
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description description or {@code null} for none
     */
    public Vibe setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer distance;

    /**
     * @return value or {@code null} for none
     */
    public Integer getDistance() {
        // getFormattedDistance and compareTo unbox this, so both throw NullPointerException while
        // it is null. getFormattedDistance reads it as meters.
        return distance;
    }

    /**
     * @param distance distance or {@code null} for none
     */
    public Vibe setDistance(Integer distance) {
        this.distance = distance;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long id;

    /**
     * @return value or {@code null} for none
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public Vibe setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Float lat;

    /**
     * @return value or {@code null} for none
     */
    public Float getLat() {
        // lat, lng and location are separate fields; setting one never updates the others.
        return lat;
    }

    /**
     * @param lat lat or {@code null} for none
     */
    public Vibe setLat(Float lat) {
        this.lat = lat;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Float lng;

    /**
     * @return value or {@code null} for none
     */
    public Float getLng() {
        return lng;
    }

    /**
     * @param lng lng or {@code null} for none
     */
    public Vibe setLng(Float lng) {
        this.lng = lng;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private GeoPt location;

    /**
     * @return value or {@code null} for none
     */
    public GeoPt getLocation() {
        return location;
    }

    /**
     * @param location location or {@code null} for none
     */
    public Vibe setLocation(GeoPt location) {
        this.location = location;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private java.util.List<Long> pastJoinedVibers;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Long> getPastJoinedVibers() {
        // Each element travels as a quoted string, e.g. [7, 9] is written as ["7","9"].
        return pastJoinedVibers;
    }

    /**
     * @param pastJoinedVibers pastJoinedVibers or {@code null} for none
     */
    public Vibe setPastJoinedVibers(java.util.List<Long> pastJoinedVibers) {
        this.pastJoinedVibers = pastJoinedVibers;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Picture> pictures;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Picture> getPictures() {
        return pictures;
    }

    /**
     * @param pictures pictures or {@code null} for none
     */
    public Vibe setPictures(java.util.List<Picture> pictures) {
        this.pictures = pictures;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer picturesSize;

    /**
     * @return value or {@code null} for none
     */
    public Integer getPicturesSize() {
        // Independent of the pictures list, like commentsSize; the two can differ.
        return picturesSize;
    }

    /**
     * @param picturesSize picturesSize or {@code null} for none
     */
    public Vibe setPicturesSize(Integer picturesSize) {
        this.picturesSize = picturesSize;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<String> picturesUrls;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getPicturesUrls() {
        return picturesUrls;
    }

    /**
     * @param picturesUrls picturesUrls or {@code null} for none
     */
    public Vibe setPicturesUrls(java.util.List<String> picturesUrls) {
        this.picturesUrls = picturesUrls;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String title;

    /**
     * @return value or {@code null} for none
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title title or {@code null} for none
     */
    public Vibe setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private com.google.api.client.util.DateTime updatedAt;

    /**
     * @return value or {@code null} for none
     */
    public com.google.api.client.util.DateTime getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @param updatedAt updatedAt or {@code null} for none
     */
    public Vibe setUpdatedAt(com.google.api.client.util.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private java.util.List<Long> vibers;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Long> getVibers() {
        // Elements are quoted strings in JSON, the same as pastJoinedVibers.
        return vibers;
    }

    /**
     * @param vibers vibers or {@code null} for none
     */
    public Vibe setVibers(java.util.List<Long> vibers) {
        this.vibers = vibers;
        return this;
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer vibersSize;

    /**
     * @return value or {@code null} for none
     */
    public Integer getVibersSize() {
        return vibersSize;
    }

    /**
     * @param vibersSize vibersSize or {@code null} for none
     */
    public Vibe setVibersSize(Integer vibersSize) {
        this.vibersSize = vibersSize;
        return this;
    }

    @Override
    public Vibe set(String fieldName, Object value) {
        return (Vibe) super.set(fieldName, value);
    }

    @Override
    public Vibe clone() {
        return (Vibe) super.clone();
    }

    private String formattedDistance;
    private String distanceMeasure;

    /**
     * Formats distance and, as a side effect, sets distanceMeasure. Over 500000 is capped to "500"
     * Km. Over 1000 is shown in km to one decimal, e.g. 1234 gives "1.2". Anything else stays
     * whole meters, e.g. 1000 gives "1000".
     */
    public String getFormattedDistance() {
        // The test is strict, so exactly 500000 takes the next branch and gives "500.0" Km.
        if (distance > 500 * 1000) {
            formattedDistance = "500";
            distanceMeasure = "Km";
        } else if (distance > 1000) {
            // Float division keeps the fraction. Integer division would turn 1234 into 1.
            float k = distance / 1000f;
            distanceMeasure = "Km";
            // Formats with the default locale, so the decimal separator may be a comma, e.g.
            // "1,2".
            formattedDistance = String.format("%.1f", k);
        } else {
            distanceMeasure = "m";
            formattedDistance = String.format("%d", distance);
        }
        return formattedDistance;
    }

    /**
     * Local only, like formattedDistance; not part of the JSON.
     */
    private String creatorName;

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Orders by ascending distance. Both distances must be non-null, or unboxing throws.
     */
    @Override
    public int compareTo(Vibe another) {
        return distance - another.distance;
    }

    /**
     * Null until getFormattedDistance has run, unless set directly. Holds the unit from the last
     * formatting.
     */
    public String getDistanceMeasure() {
        return distanceMeasure;
    }

    public void setDistanceMeasure(String distanceMeasure) {
        this.distanceMeasure = distanceMeasure;
    }
}
