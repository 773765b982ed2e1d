/*
 * Maps a filter menu type number to a new GPUImage filter instance built with that filter's own
 * defaults, except the vignette. Each call creates a separate object, so a caller can adjust the
 * result without affecting any other menu item. Numbers with no branch fall through to the plain
 * base filter.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.*

/** The filter menu's filter types: each number names one GPUImage filter. */
object FilterTypes {
    // JvmStatic lets Java callers call FilterTypes.create directly instead of going through
    // INSTANCE.
    @JvmStatic
    fun create(type: Int): GPUImageFilter = when (type) {
        1 -> GPUImageFilterGroup(listOf(GPUImageContrastFilter(), GPUImageSaturationFilter()))
        2 -> GPUImageHazeFilter()
        3 -> GPUImageContrastFilter()
        4 -> GPUImageGammaFilter()
        5 -> GPUImageSaturationFilter()
        6 -> GPUImageExposureFilter()
        7 -> GPUImageGrayscaleFilter()
        8 -> GPUImageHueFilter()
        9 -> GPUImageBrightnessFilter()
        10 -> GPUImageColorInvertFilter()
        11 -> GPUImagePixelationFilter()
        13 -> GPUImageSharpenFilter()
        14 -> GPUImageSobelEdgeDetectionFilter()
        16 -> GPUImageMonochromeFilter()
        18 -> GPUImageWhiteBalanceFilter()
        // Shaped as the adjust tool's vignette (black, centred, fading out by 1.0), so the two agree.
        19 -> GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f), 0.3f, 1f)
        20 -> GPUImageLuminanceFilter()
        21 -> GPUImageSketchFilter()
        23 -> GPUImageRGBFilter()
        24 -> GPUImageEmbossFilter()
        25 -> GPUImagePosterizeFilter()
        26 -> GPUImageHighlightShadowFilter()
        27 -> GPUImageSolarizeFilter()
        28 -> GPUImageTransformFilter()
        29 -> GPUImageZoomBlurFilter()
        30 -> GPUImageHalftoneFilter()
        31 -> GPUImageSwirlFilter()
        32 -> GPUImageLaplacianFilter()
        33 -> GPUImageGlassSphereFilter()
        34 -> GPUImageFalseColorFilter()
        35 -> GPUImageToonFilter()
        36 -> GPUImageSmoothToonFilter()
        37 -> GPUImageKuwaharaFilter()
        38 -> GPUImageDilationFilter()
        39 -> GPUImageRGBDilationFilter()
        40 -> GPUImageCrosshatchFilter()
        41 -> GPUImageGaussianBlurFilter()
        42 -> GPUImageBilateralBlurFilter()
        43 -> GPUImageCGAColorspaceFilter()
        44 -> GPUImageBulgeDistortionFilter()
        45 -> GPUImageNonMaximumSuppressionFilter()
        46 -> GPUImageSphereRefractionFilter()
        47 -> GPUImageWeakPixelInclusionFilter()
        50 -> GPUImageLuminanceFilter()
        51 -> GPUImageColorBalanceFilter()
        52 -> GPUImageBoxBlurFilter()
        else -> GPUImageFilter()
    }
}
