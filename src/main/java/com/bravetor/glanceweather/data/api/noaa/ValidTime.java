/*
 * Holds a start and an end time as OffsetDateTime values, with serialization delegated to
 * ValidTimeSerializer, which the companion returns. The constructor stores both values as given
 * and does not check their order. Equality and hashing cover both times.
 */
package com.bravetor.glanceweather.data.api.noaa;

import intrinsics.Intrinsics;

import j$.time.OffsetDateTime;

import markers.DefaultConstructorMarker;

import serialization.KSerializer;
import serialization.Serializable;

import timeseries.ValidTimeSerializer;

@Serializable(with = ValidTimeSerializer.class)
public final class ValidTime {
    public static final Companion Companion = new Companion(null);
    public final OffsetDateTime endTime;
    public final OffsetDateTime startTime;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the ValidTimeSerializer instance named in the class annotation, in place of a
         * nested serializer.
         */
        public final KSerializer<ValidTime> serializer() {
            return ValidTimeSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ValidTime(OffsetDateTime startTime, OffsetDateTime endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidTime)) {
            return false;
        }
        ValidTime validTime = (ValidTime) obj;
        // OffsetDateTime equality also compares offsets, so the same instant written with
        // different offsets is not equal.
        if (!Intrinsics.areEqual(this.startTime, validTime.startTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.endTime, validTime.endTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals checks; both are dereferenced and must be non-null.
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ValidTime(startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
