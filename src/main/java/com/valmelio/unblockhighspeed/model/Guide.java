/*
 * Holds three Android resource ids for one guide step: an image, a header text and a description.
 * All three are final and are set only in the constructor.
 */
package com.valmelio.unblockhighspeed.model;

public class Guide {
    private final int guideImageRes;
    private final int headerTextRes;
    private final int descriptionRes;

    public Guide(int guideImageRes, int headerTextRes, int descriptionRes) {
        this.guideImageRes = guideImageRes;
        this.headerTextRes = headerTextRes;
        this.descriptionRes = descriptionRes;

    }

    public int getGuideImageRes() {
        return guideImageRes;
    }

    /**
     * Returns the header text id, even though the getter's name differs from the field's.
     */
    public int getHeaderRes() {
        return headerTextRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }
}
