package com.valmelio.unblockhighspeed.model;

public class Guide {
    private final int guideImageRes;
    private final int headerTexRes;
    private final int descriptionRes;

    public Guide(int guideImageRes, int headerTexRes, int descriptionRes) {
        this.guideImageRes = guideImageRes;
        this.headerTexRes = headerTexRes;
        this.descriptionRes = descriptionRes;

    }

    public int getGuideImageRes() {
        return guideImageRes;
    }

    public int getHeaderRes() {
        return headerTexRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }
}
