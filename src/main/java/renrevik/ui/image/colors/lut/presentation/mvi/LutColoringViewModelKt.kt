package renrevik.ui.image.colors.lut.presentation.mvi
