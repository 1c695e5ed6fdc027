/*
 * Two-string payload that Gson maps to the snake_case keys scm_project and dpath_env. It can be
 * made with no arguments, with both values, or through a builder, and setters keep it mutable.
 * Lombok @Data adds equals, hashCode and any accessors not written by hand.
 */
package com.ralrolia.device.base.rpc.request;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * callSuper adds Object's class-and-hash form to the output, so two equal instances still print
 * differently.
 */
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
public class EagleEyeUserData {

    /**
     * Gson reads and writes this under the key scm_project, whatever the Java field is called.
     */
    @SerializedName(value = "scm_project")
    String scmProject;
    /**
     * Mapped to the key dpath_env, so renaming the field keeps the JSON key unchanged while the
     * annotation stays.
     */
    @SerializedName(value = "dpath_env")
    String dPthEnv;

    public void setDPthEnv(String dPthEnv) {
        this.dPthEnv = dPthEnv;
    }

    public void setScmProject(String scmProject) {
        this.scmProject = scmProject;
    }

    /**
     * Protected builder constructor; it takes a single builder argument, so it does not clash with
     * the generated two-string constructor.
     */
    protected EagleEyeUserData(EagleEyeUserDataBuilder<?, ?> b) {
        this.scmProject = b.scmProject;
        this.dPthEnv = b.dPthEnv;
    }

    public static EagleEyeUserDataBuilder<?, ?> builder() {
        return new EagleEyeUserDataBuilderImpl();
    }


    public String getScmProject() {
        return this.scmProject;
    }

    public String getDPthEnv() {
        return this.dPthEnv;
    }

    private static final class EagleEyeUserDataBuilderImpl extends EagleEyeUserDataBuilder<EagleEyeUserData, EagleEyeUserDataBuilderImpl> {
        private EagleEyeUserDataBuilderImpl() {
        }

        public EagleEyeUserData build() {
            return new EagleEyeUserData(this);
        }

        protected EagleEyeUserDataBuilderImpl self() {
            return this;
        }
    }

    /**
     * C is the built type and B the concrete builder; setters return self() so subclass builder
     * chains keep their own type.
     */
    public abstract static class EagleEyeUserDataBuilder<C extends EagleEyeUserData, B extends EagleEyeUserDataBuilder<C, B>> {
        private String scmProject;
        private String dPthEnv;

        public EagleEyeUserDataBuilder() {
        }

        public B dPthEnv(String dPthEnv) {
            this.dPthEnv = dPthEnv;
            return this.self();
        }

        public B scmProject(String scmProject) {
            this.scmProject = scmProject;
            return this.self();
        }

        /**
         * Shows the pending values before build(), which helps when logging a half-built request.
         */
        public String toString() {
            return "EagleEyeUserData.EagleEyeUserDataBuilder(scmProject=" + this.scmProject + ", dPthEnv=" + this.dPthEnv + ")";
        }

        public abstract C build();

        protected abstract B self();
    }
}
