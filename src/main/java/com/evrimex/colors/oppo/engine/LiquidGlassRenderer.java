/*
 * Draws a rounded-rectangle glass lens over a background texture in one OpenGL ES pass. Inside the
 * shape, the fragment shader refracts and frosts the background; just outside it, it shades a soft
 * shadow; and it can lay a text texture over the card area. The constructor builds one
 * ShaderProgram from the two GLSL sources and one RenderPass, and both are reused across calls.
 * render() needs a current GL context on the calling thread. It binds three texture units, uploads
 * every uniform from LiquidGlassRenderParams, draws, and then unbinds the program.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;

public final class LiquidGlassRenderer {
    public static final ReservedToken Companion = new ReservedToken();
    /**
     * Lens program, built once per renderer and reused by every render call.
     */
    public final ShaderProgram program;
    /**
     * Draw helper, invoked once per render after all uniforms are set.
     */
    public final RenderPass renderPass;

    public LiquidGlassRenderer() {
        // The vertex stage passes positions through unchanged. When uFlipY is 1 it mirrors the
        // texture coordinate vertically, so v = 0.25 becomes 0.75.
        String vertexShader = """
            #version 320 es
            precision highp float;
            
            layout(location = 0) in vec2 aPosition;
            layout(location = 1) in vec2 aTexCoord;
            
            uniform int uFlipY;
            
            out vec2 vTexCoord;
            
            void main() {
                gl_Position = vec4(aPosition, 0.0, 1.0);
                if (uFlipY == 1) {
                    vTexCoord = vec2(aTexCoord.x, 1.0 - aTexCoord.y);
                } else {
                    vTexCoord = aTexCoord;
                }
            }
            """;

        // The fragment stage works in gamma-2.2 linear light. Outside the shape it passes the
        // source through, darkened by up to 32% within 32 px of the edge (factor 0.68 at the edge,
        // 0.84 at 16 px). Inside, alpha is the signed distance over its screen-space derivative,
        // so d = 0 gives 0.5 coverage. The background is refracted through the surface normal with
        // eta 0.658 and sampled per channel from the sharp and frosted textures. It is mixed
        // toward frosted by min(0.7·uFrostedStrength, 0.85), dimmed 5% near the rim, tinted, and
        // given a thin top highlight; text is drawn over it when uHasText is 1.
        String fragmentShader = """
            #version 320 es
            precision highp float;
            
            in vec2 vTexCoord;
            out vec4 fragColor;
            
            // 纹理绑定
            uniform sampler2D uSourceTexture;     // 原始高清背景纹理
            uniform sampler2D uFrostedTexture;    // Dual-Kawase 降采样磨砂纹理
            uniform sampler2D uTextTexture;       // 动态透明文本排版纹理
            uniform int       uHasText;           // 是否绑定文本纹理 (0: 否, 1: 是)
            
            // 几何形态参数 (像素坐标系)
            uniform vec2  uResolution;            // 画布分辨率 (width, height)
            uniform int   uShapeType;             // 0: 胶囊/药丸, 1: 全宽横条, 2: 全高竖条
            uniform vec2  uCenter;                // 玻璃中心像素坐标 (px)
            uniform vec2  uHalfSize;              // 玻璃半宽高 (halfW, halfH in px)
            uniform float uCornerRadius;          // 圆角半径 (px)
            uniform float uBevelWidth;            // 边缘倒角宽度 (px)
            uniform float uLensHeight;            // 透镜最大厚度 (px)
            
            // 材质与光学微调参数 (0.0 ~ 1.0)
            uniform float uRefractionStrength;    // 折射强度 (0.0~1.0)
            uniform float uFrostedStrength;       // 磨砂模糊程度 (0.0~1.0)
            uniform float uSpecularRim;           // 菲涅尔边缘亮边强度 (0.0~1.0)
            uniform float uWarmth;                // 冷暖色调 (-1.0 极冷 ~ +1.0 极暖)
            uniform vec4  uTintColor;             // 自定义染色遮罩 (RGBA)
            uniform float uDispersion;            // 色散彩边强度 (0.0~1.0)
            
            // sRGB 与 Linear 空间互转
            vec3 srgbToLinear(vec3 c) { return pow(max(c, vec3(0.0)), vec3(2.2)); }
            vec3 linearToSrgb(vec3 c) { return pow(max(c, vec3(0.0)), vec3(1.0 / 2.2)); }
            
            // SDF 几何计算
            float sdRoundedBox(vec2 p, vec2 b, float r) {
                vec2 q = abs(p) - b + vec2(r);
                return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - r;
            }
            
            float evalSDF(vec2 pixelPos) {
                vec2 p = pixelPos - uCenter;
                return sdRoundedBox(p, uHalfSize, uCornerRadius);
            }
            
            // 解析法线求导与流体表面张力水珠曲面高度场 (水滴流体曲率方程)
            vec3 computeSurfaceNormalAndHeight(vec2 pixelPos, out float outHeight) {
                float d = evalSDF(pixelPos);
                if (d > 0.0) {
                    outHeight = 0.0;
                    return vec3(0.0, 0.0, 1.0);
                }
                float delta = -d;
                float eps = 1.0;
                float dRight = evalSDF(pixelPos + vec2(eps, 0.0));
                float dLeft  = evalSDF(pixelPos - vec2(eps, 0.0));
                float dUp    = evalSDF(pixelPos + vec2(0.0, eps));
                float dDown  = evalSDF(pixelPos - vec2(0.0, eps));
                vec2 gradD   = normalize(vec2(dRight - dLeft, dUp - dDown) + vec2(1e-5));
            
                // 流体表面张力曲线: h(t) = H * sqrt(2t - t^2)
                float t = clamp(delta / max(uBevelWidth, 1.0), 0.0, 1.0);
                float curve = sqrt(max(2.0 * t - t * t, 0.0));
                outHeight = uLensHeight * curve;
                float dh_ddelta = (uLensHeight / max(uBevelWidth, 1.0)) * ((1.0 - t) / max(curve, 0.06));
            
                vec2 normalXY = dh_ddelta * gradD;
                return normalize(vec3(normalXY.x, normalXY.y, 1.0));
            }
            
            void main() {
                vec2 pixelPos = vTexCoord * uResolution;
                float d = evalSDF(pixelPos);
                
                // 亚像素解析抗锯齿 Alpha
                float fw = fwidth(d);
                float alphaMask = clamp(0.5 - d / max(fw, 1e-3), 0.0, 1.0);
            
                vec4 srcSample = texture(uSourceTexture, vTexCoord);
            
                // 0. 外部环境柔和悬浮阴影 (Ambient Drop Shadow，使水滴胶囊立体浮凸悬浮)
                if (alphaMask <= 0.0) {
                    if (d < 32.0) {
                        float shadowDist = smoothstep(32.0, 0.0, d);
                        float shadowFactor = 1.0 - (shadowDist * 0.32);
                        vec3 shadowRgb = srgbToLinear(srcSample.rgb) * shadowFactor;
                        fragColor = vec4(linearToSrgb(shadowRgb), srcSample.a);
                    } else {
                        fragColor = srcSample;
                    }
                    return;
                }
            
                float surfaceHeight = 0.0;
                vec3 N = computeSurfaceNormalAndHeight(pixelPos, surfaceHeight);
                vec3 V = vec3(0.0, 0.0, 1.0);
                vec3 I = vec3(0.0, 0.0, -1.0);
            
                // 1. 斯涅尔折射与微色散置换 (饱满水滴透镜折射)
                float eta = 0.658; // 1.0 / 1.52
                vec3 R = refract(I, N, eta);
                vec2 uvOffset = (R.xy / max(abs(R.z), 0.05)) * (surfaceHeight + 10.0) / uResolution * (uRefractionStrength * 2.5);
            
                float disp = uDispersion * uRefractionStrength * 1.0;
                vec2 uvR = clamp(vTexCoord + uvOffset * (1.0 + disp), 0.0, 1.0);
                vec2 uvG = clamp(vTexCoord + uvOffset, 0.0, 1.0);
                vec2 uvB = clamp(vTexCoord + uvOffset * (1.0 - disp), 0.0, 1.0);
            
                vec3 clearColorLinear = vec3(
                    srgbToLinear(texture(uSourceTexture, uvR).rgb).r,
                    srgbToLinear(texture(uSourceTexture, uvG).rgb).g,
                    srgbToLinear(texture(uSourceTexture, uvB).rgb).b
                );
            
                vec3 frostedColorLinear = vec3(
                    srgbToLinear(texture(uFrostedTexture, uvR).rgb).r,
                    srgbToLinear(texture(uFrostedTexture, uvG).rgb).g,
                    srgbToLinear(texture(uFrostedTexture, uvB).rgb).b
                );
            
                // 2. 高透明清澈透光 (保留底图清晰折射细节 + 柔和磨砂，高透光率)
                vec3 glassLinear = mix(clearColorLinear, frostedColorLinear, clamp(uFrostedStrength * 0.70, 0.0, 0.85)) * vec3(0.98, 0.99, 1.01);
            
                // 边缘弯月面内暗圈 (轻微微暗边，保持水滴晶莹通透)
                float edgeDist = abs(d);
                float meniscusDark = smoothstep(10.0, 1.0, edgeDist) * 0.05;
                vec3 baseGlassColor = glassLinear * (1.0 - meniscusDark);
            
                // 3. 环境染色与冷暖滤色 (纯乘法透光调色)
                vec3 coolTone = vec3(0.97, 0.99, 1.03);
                vec3 warmTone = vec3(1.03, 0.99, 0.97);
                vec3 tempFactor = mix(vec3(1.0), (uWarmth > 0.0 ? mix(vec3(1.0), warmTone, uWarmth) : mix(vec3(1.0), coolTone, -uWarmth)), 0.4);
                vec3 tintRgb = mix(vec3(1.0), srgbToLinear(uTintColor.rgb), uTintColor.a);
                vec3 tintedGlass = baseGlassColor * tempFactor * tintRgb;
            
                // 4. 仅在胶囊顶部最外层 0.8px 细线上保留极微弱微光 (其余全区域 0 加白)
                float isTopEdge = smoothstep(uCenter.y, uCenter.y - uHalfSize.y * 0.8, pixelPos.y);
                float topRimLine = smoothstep(1.5, 0.3, edgeDist) * isTopEdge * 0.45;
                
                vec3 compositeLinear = tintedGlass + vec3(topRimLine * uSpecularRim);
            
                // 5. 混合输出与线性空间回转
                vec3 bgWithShadow = srgbToLinear(srcSample.rgb);
                vec3 finalLinear = mix(bgWithShadow, compositeLinear, alphaMask);
            
                // 6. 局部卡片 UV 空间文字排版纹理精准合成
                if (uHasText == 1) {
                    vec2 cardMin = uCenter - uHalfSize;
                    vec2 cardSize = max(2.0 * uHalfSize, vec2(1.0));
                    vec2 cardLocalUV = (pixelPos - cardMin) / cardSize;
                    if (cardLocalUV.x >= 0.0 && cardLocalUV.x <= 1.0 && cardLocalUV.y >= 0.0 && cardLocalUV.y <= 1.0) {
                        vec4 textSample = texture(uTextTexture, cardLocalUV);
                        finalLinear = mix(finalLinear, srgbToLinear(textSample.rgb), textSample.a);
                    }
                }
            
                fragColor = vec4(linearToSrgb(finalLinear), srcSample.a);
            }
            """;

        this.program = new ShaderProgram(vertexShader, fragmentShader);
        this.renderPass = new RenderPass();
    }

    public final void render(int sourceTextureId, int frostedTextureId, LiquidGlassRenderParams params) {
        int programId = this.program.programId;
        // Zero is never a linked GL program name, so the program is only made current when one
        // exists; glUniform4f further down writes to the current program, so this call must come
        // first.
        if (programId != 0) {
            GLES20.glUseProgram(programId);
        }

        // bind source texture to unit 0
        ShaderProgram.bindTexture(this.program, "uSourceTexture", 0, sourceTextureId);
        // bind frosted texture to unit 1
        ShaderProgram.bindTexture(this.program, "uFrostedTexture", 1, frostedTextureId);

        // bind text texture
        if (params.textTextureId > 0) {
            // Texture unit 2 is used only for a positive text id, since GL texture names start at
            // 1; otherwise uHasText = 0 makes the shader skip the text overlay entirely.
            ShaderProgram.bindTexture(this.program, "uTextTexture", 2, params.textTextureId);
            this.program.setInt(1, "uHasText");
        } else {
            this.program.setInt(0, "uHasText");
        }

        this.program.setInt(params.flipY ? 1 : 0, "uFlipY");
        this.program.setVec2("uResolution", params.width, params.height);
        this.program.setInt(params.shapeType.getId(), "uShapeType");
        // uCenter and uHalfSize are in pixels of uResolution; the shader turns
        // vTexCoord·uResolution into pixels and measures a rounded-box signed distance from
        // uCenter that is negative inside.
        this.program.setVec2("uCenter", params.centerX, params.centerY);
        this.program.setVec2("uHalfSize", params.halfWidth, params.halfHeight);
        this.program.setFloat("uCornerRadius", params.cornerRadius);
        // The lens height at depth δ inside the edge is H·sqrt(2t − t²), with t = δ/bevel clamped
        // to 0..1. With a 20 px bevel, a pixel 10 px in has t = 0.5 and height 0.866·H, and every
        // pixel 20 px or deeper sits at full H. A bevel below 1 is treated as 1.
        this.program.setFloat("uBevelWidth", params.bevelWidth);
        this.program.setFloat("uLensHeight", params.lensHeight);

        // Every material uniform below is read from the object returned by clamped(), not from
        // glassParams directly.
        LiquidGlassParams mergedParams = params.glassParams.clamped();

        // The shader uses this as a linear factor on the refraction UV shift (times 2.5) and on
        // the dispersion spread.
        this.program.setFloat("uRefractionStrength", mergedParams.getRefractionIndex());
        this.program.setFloat("uFrostedStrength", mergedParams.getFrostedBlur());
        this.program.setFloat("uSpecularRim", mergedParams.getSpecularRim());
        this.program.setFloat("uWarmth", mergedParams.getWarmth());
        // Dispersion is scaled by 0.05 here and multiplied again by uRefractionStrength in the
        // shader. Dispersion 1.0 with strength 0.5 therefore pushes the red sample offset 2.5%
        // beyond green and the blue one 2.5% short of it.
        this.program.setFloat("uDispersion", mergedParams.getDispersion() * 0.05f);

        long argb = mergedParams.getTintColorHex();
        // The tint is unpacked as 0xAARRGGBB from the low 32 bits. For 0x80FF0000 this gives a ≈
        // 0.502, r = 1, g = 0, b = 0, so the shader filters roughly half-way toward pure red.
        float a = (float) ((argb >>> 24) & 0xFF) / 255.0f;
        float r = (float) ((argb >>> 16) & 0xFF) / 255.0f;
        float g = (float) ((argb >>> 8) & 0xFF) / 255.0f;
        float b = (float) (argb & 0xFF) / 255.0f;

        // GL reports -1 for a uniform that is absent or inactive, and the check skips the upload
        // in that case.
        int tintLoc = this.program.getUniformLocation("uTintColor");
        if (tintLoc >= 0) {
            // The component order r, g, b, a matches vec4 uTintColor: its rgb is the filter color
            // and its a is the blend amount.
            GLES20.glUniform4f(tintLoc, r, g, b, a);
        }

        // Draws with every texture and uniform set above; the output keeps the source texture's
        // alpha.
        this.renderPass.draw();

        // Leaves GL with no current program, so later GL calls do not draw or set uniforms with
        // this one by accident.
        GLES20.glUseProgram(0);
    }

}
