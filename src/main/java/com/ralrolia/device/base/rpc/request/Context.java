/*
 * Request context that holds one visited-device string, changeable through its setter. It is built
 * through a generic builder whose self-typed parameters let subclass builders chain setters and
 * still get their own type back.
 */
package com.ralrolia.device.base.rpc.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode
public class Context {
    String visitedDevice;

    public void setVisitedDevice(String visitedDevice) {
        this.visitedDevice = visitedDevice;
    }

    /**
     * Copies state from a finished builder; protected so subclass builders can construct through
     * it.
     */
    protected Context(ContextBuilder<?, ?> b) {

        this.visitedDevice = b.visitedDevice;
    }

    public static ContextBuilder<?, ?> builder() {
        return new ContextBuilderImpl();
    }

    public String getVisitedDevice() {
        return this.visitedDevice;
    }

    /**
     * The only concrete builder here, returned by builder(); build() yields a plain Context.
     */
    private static final class ContextBuilderImpl extends ContextBuilder<Context, ContextBuilderImpl> {
        private ContextBuilderImpl() {
        }

        public Context build() {
            return new Context(this);
        }

        protected ContextBuilderImpl self() {
            return this;
        }
    }

    /**
     * C is the type being built and B the concrete builder. Each setter returns self(), so a chain
     * keeps type B and its extra methods.
     */
    public abstract static class ContextBuilder<C extends Context, B extends ContextBuilder<C, B>> {
        private String visitedDevice;

        public ContextBuilder() {
        }

        public String toString() {
            return "Context.ContextBuilder(visitedDevice=" + this.visitedDevice + ")";
        }

        public B visitedDevice(String visitedDevice) {
            this.visitedDevice = visitedDevice;
            return this.self();
        }

        public abstract C build();

        protected abstract B self();
    }
}
