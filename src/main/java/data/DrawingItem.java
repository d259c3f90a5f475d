package data;

/**
 * One drawing of json1.json: its title, its thumbnail and its step images, as file names.
 */
public class DrawingItem {
    private String title;
    private String mainImage;
    private String[] stepImages;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String[] getStepImages() {
        return stepImages;
    }

    public void setStepImages(String[] stepImages) {
        this.stepImages = stepImages;
    }
}
