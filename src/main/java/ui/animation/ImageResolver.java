/*
 * Interface for looking up resource images by letter, plus a location image and a `SubHandler`.
 * Every letter A through Z has a base getter. Letters A to D and K also have a `0` variant, E to J
 * have both `0` and `1` variants, and L to Z have a `1` variant. Implementations decide which
 * image each getter returns.
 */
package ui.animation;

import com.valvotra.thesign.resources.Image;

public interface ImageResolver {

    /**
     * Base image for A; every letter from A to Z has a matching base getter.
     */
    Image.ResourceImage getImageA();

    Image.ResourceImage getImageA0();

    Image.ResourceImage getImageB();

    Image.ResourceImage getImageB0();

    Image.ResourceImage getImageC();

    Image.ResourceImage getImageC0();

    Image.ResourceImage getImageD();

    Image.ResourceImage getImageD0();

    Image.ResourceImage getImageE();

    Image.ResourceImage getImageE0();

    /**
     * E through J are the only letters with both a `0` and a `1` variant.
     */
    Image.ResourceImage getImageE1();

    Image.ResourceImage getImageF();

    Image.ResourceImage getImageF0();

    Image.ResourceImage getImageF1();

    Image.ResourceImage getImageG();

    Image.ResourceImage getImageG0();

    Image.ResourceImage getImageG1();

    Image.ResourceImage getImageH();

    Image.ResourceImage getImageH0();

    Image.ResourceImage getImageH1();

    Image.ResourceImage getImageI();

    Image.ResourceImage getImageI0();

    Image.ResourceImage getImageI1();

    Image.ResourceImage getImageJ();

    Image.ResourceImage getImageJ0();

    Image.ResourceImage getImageJ1();

    Image.ResourceImage getImageK();

    Image.ResourceImage getImageK0();

    /**
     * K has a `0` variant but no `1` variant.
     */
    Image.ResourceImage getImageL();

    /**
     * From L onward only the `1` variant exists alongside the base image.
     */
    Image.ResourceImage getImageL1();

    Image.ResourceImage getImageM();

    Image.ResourceImage getImageM1();

    Image.ResourceImage getImageN();

    Image.ResourceImage getImageN1();

    Image.ResourceImage getImageO();

    Image.ResourceImage getImageO1();

    Image.ResourceImage getImageP();

    Image.ResourceImage getImageP1();

    Image.ResourceImage getImageQ();

    Image.ResourceImage getImageQ1();

    Image.ResourceImage getImageR();

    Image.ResourceImage getImageR1();

    Image.ResourceImage getImageS();

    Image.ResourceImage getImageS1();

    Image.ResourceImage getImageT();

    Image.ResourceImage getImageT1();

    Image.ResourceImage getImageU();

    Image.ResourceImage getImageU1();

    Image.ResourceImage getImageV();

    Image.ResourceImage getImageV1();

    Image.ResourceImage getImageW();

    Image.ResourceImage getImageW1();

    Image.ResourceImage getImageX();

    Image.ResourceImage getImageX1();

    Image.ResourceImage getImageY();

    Image.ResourceImage getImageY1();

    Image.ResourceImage getImageZ();

    Image.ResourceImage getImageZ1();

    /**
     * Not tied to a letter.
     */
    Image.ResourceImage getLocation();

    /**
     * The only member that does not return an image.
     */
    SubHandler getSubHandler();
}
