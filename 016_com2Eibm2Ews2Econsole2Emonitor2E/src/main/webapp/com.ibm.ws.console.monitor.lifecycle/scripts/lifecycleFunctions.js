// Scripts of the lifecycle pages.
// enableDisable("radioId,otherRadioId:field:field,...") : each group names a radio button, then the
// fields it enables when checked; the fields of the unchecked radios are disabled.
function enableDisable(spec) {
    var groups = spec.split(",");
    for (var i = 0; i < groups.length; i++) {
        var ids = groups[i].split(":");
        var radio = document.getElementById(ids[0]);
        if (!radio) continue;
        for (var j = 1; j < ids.length; j++) {
            var f = document.getElementById(ids[j]);
            if (f) f.disabled = !radio.checked;
        }
    }
}
// Enter in a property row's text field does not submit the form.
function enterKeyNewProperty(event, collection) {
    var key = event.keyCode || event.which;
    return key != 13;
}
