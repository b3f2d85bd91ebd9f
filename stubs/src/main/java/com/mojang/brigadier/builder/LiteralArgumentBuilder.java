// Stand-in for Brigadier's literal node builder.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private LiteralArgumentBuilder(String literal) {
        super(literal);
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    /**
     * Stored as an argument by this dispatcher; Brigadier stores none for literals.
     */
    public Object parse(String token) {
        return token.equals(getName()) ? token : null;
    }
}
