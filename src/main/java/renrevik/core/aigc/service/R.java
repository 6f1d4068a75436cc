package renrevik.core.aigc.service;

public final class R {}
