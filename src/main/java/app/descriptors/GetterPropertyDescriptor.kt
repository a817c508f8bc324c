/*
 * Builds a property descriptor from a getter: modality, visibility and source come from the
 * getter, the name comes from the overridden property, and the boolean argument records whether a
 * setter exists.
 */
package app.descriptors

import declarations.MemberKind
import declarations.OwnerDescriptor
import declarations.PropertyMember

import annotations.AnnotationGroup

import members.MethodDescriptor

class GetterPropertyDescriptor(
    ownerDescriptor: OwnerDescriptor,
    getterMethod: MethodDescriptor,
    setterMethod: MethodDescriptor?,
    overriddenProperty: PropertyMember
) : BannerState(
    ownerDescriptor, AnnotationGroup.DEFAULT, getterMethod.getMemberModality(), getterMethod.getVisibility(),
    setterMethod != null, overriddenProperty.getName(), getterMethod.getSource(),
    null, MemberKind.DECLARATION, false, null
)
